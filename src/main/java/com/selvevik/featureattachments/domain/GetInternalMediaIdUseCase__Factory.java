/*
 * Creates GetInternalMediaIdUseCase objects for Toothpick, passing the Repository found in the
 * given scope to the constructor.
 */
package com.selvevik.featureattachments.domain;

import com.selvevik.featureattachments.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInternalMediaIdUseCase__Factory implements Factory<GetInternalMediaIdUseCase> {
  @Override
  public GetInternalMediaIdUseCase createInstance(Scope scope) {
    // Resolution walks from this scope up through its parents, so the Repository may be bound at a
    // wider level than the caller's.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new GetInternalMediaIdUseCase(repository
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag returns false, so Toothpick keeps no reference to the result for later injections.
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
