/*
 * Creates SaveDraftUseCase instances for Toothpick, wiring in a Repository resolved from the scope
 * that requests the use case.
 */
package com.selvevik.featureInput.domain;

import com.selvevik.featureInput.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveDraftUseCase__Factory implements Factory<SaveDraftUseCase> {
  @Override
  public SaveDraftUseCase createInstance(Scope scope) {
    // Resolution uses getTargetScope, which returns the given scope, so the Repository binding
    // must be visible from it.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new SaveDraftUseCase(repository);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * Every flag is false, so no singleton caching or scope binding applies.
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
