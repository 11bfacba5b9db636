/*
 * Creates a DeleteDraftUseCase for Toothpick by fetching a Repository from the requesting scope
 * and passing it to the constructor.
 */
package com.selvevik.featureInput.domain;

import com.selvevik.featureInput.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteDraftUseCase__Factory implements Factory<DeleteDraftUseCase> {
  @Override
  public DeleteDraftUseCase createInstance(Scope scope) {
    // The Repository is looked up in the scope returned by getTargetScope, which is the caller's
    // own scope.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new DeleteDraftUseCase(repository);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * With all flags false, no singleton or scope binding is applied to the result.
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
  public boolean hasScopeAnnotation() {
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
}
