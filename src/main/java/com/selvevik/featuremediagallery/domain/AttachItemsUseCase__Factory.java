/*
 * Lets the toothpick injector build an AttachItemsUseCase. createInstance resolves a Repository
 * from the scope that getTargetScope returns and passes it to the constructor. Every
 * has-annotation query answers false.
 */
package com.selvevik.featuremediagallery.domain;

import com.selvevik.featuremediagallery.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class AttachItemsUseCase__Factory implements Factory<AttachItemsUseCase> {
  @Override public AttachItemsUseCase createInstance(Scope scope) {
    Repository localRepository = getTargetScope(scope).getInstance(Repository.class);
    return new AttachItemsUseCase(localRepository);
  }

  /**
   * Returns the requesting scope unchanged, so the Repository is looked up from wherever the
   * request came from.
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
