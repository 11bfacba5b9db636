/*
 * Supplies GetAllStoreItemsUseCase objects to toothpick. It takes the Repository binding from the
 * target scope and hands it to the use case constructor. Each annotation check reports false, so
 * no scope, singleton or releasable marking is declared here.
 */
package com.selvevik.featuremediagallery.domain;

import com.selvevik.featuremediagallery.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class GetAllStoreItemsUseCase__Factory implements Factory<GetAllStoreItemsUseCase> {
  @Override public GetAllStoreItemsUseCase createInstance(Scope scope) {
    Repository localRepository = getTargetScope(scope).getInstance(Repository.class);
    return new GetAllStoreItemsUseCase(localRepository);
  }

  /**
   * The target is the caller's own scope, so no ancestor scope is chosen for the dependency
   * lookup.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
