/*
 * Toothpick factory that builds ObserveAvatarUseCase by resolving a Repository from the requesting
 * scope and passing it to the constructor.
 */
package com.selvevik.featureGallery.domain;

import com.selvevik.featureGallery.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ObserveAvatarUseCase__Factory implements Factory<ObserveAvatarUseCase> {
  @Override
  public ObserveAvatarUseCase createInstance(Scope scope) {
    // Creation fails if no Repository binding is reachable from the requesting scope.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new ObserveAvatarUseCase(repository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Returns false, so Toothpick keeps no single shared instance of this use case.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
