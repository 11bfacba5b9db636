/*
 * Creates GetStoreMediaItemsUseCase instances for toothpick. A single Repository is resolved from
 * the scope given by getTargetScope and passed to the constructor. All five has-annotation methods
 * return false, so the factory declares no scope, singleton or releasable behaviour.
 */
package com.selvevik.featuremediagallery.domain;

import com.selvevik.featuremediagallery.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class GetStoreMediaItemsUseCase__Factory implements Factory<GetStoreMediaItemsUseCase> {
  @Override public GetStoreMediaItemsUseCase createInstance(Scope scope) {
    Repository localRepository = getTargetScope(scope).getInstance(Repository.class);
    return new GetStoreMediaItemsUseCase(localRepository);
  }

  /**
   * Dependencies come from the same scope that asked for the use case, because the given scope is
   * returned as is.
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
