/*
 * Creates a GetFilesUseCase on demand for Toothpick, handing it the Repository bound in the scope
 * being injected.
 */
package com.selvevik.featureattachments.domain;

import com.selvevik.featureattachments.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetFilesUseCase__Factory implements Factory<GetFilesUseCase> {
  @Override
  public GetFilesUseCase createInstance(Scope scope) {
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new GetFilesUseCase(repository
    );
  }

  /**
   * Returning the given scope means this type is not tied to one scope; it can be built wherever a
   * Repository is reachable.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so every injection of GetFilesUseCase gets a new object.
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
