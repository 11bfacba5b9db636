/*
 * Builds a ClearRecentlyFoundItemsUseCase for Toothpick by taking its single Repository dependency
 * from the requesting scope. Each has...Annotation check returns false, so the use case is marked
 * neither singleton, releasable nor scope-bound.
 */
package com.selvevik.featureCreateAndSearch.domain;

import com.selvevik.featureCreateAndSearch.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ClearRecentlyFoundItemsUseCase__Factory implements Factory<ClearRecentlyFoundItemsUseCase> {
  public ClearRecentlyFoundItemsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository param1 = (Repository) targetScope.getInstance(Repository.class);
    return new ClearRecentlyFoundItemsUseCase(param1);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
