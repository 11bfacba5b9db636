/*
 * Supplies GetInternalFileIdUseCase to Toothpick, built from the Repository bound in the
 * requesting scope; both view model factories in this package set ask for it.
 */
package com.selvevik.featureattachments.domain;

import com.selvevik.featureattachments.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInternalFileIdUseCase__Factory implements Factory<GetInternalFileIdUseCase> {
  @Override
  public GetInternalFileIdUseCase createInstance(Scope scope) {
    // The Repository is resolved from the requesting scope upward through its parents.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new GetInternalFileIdUseCase(repository
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Unscoped and uncached, so FilesViewModel and FileDialogViewModel each receive their own
   * instance.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
