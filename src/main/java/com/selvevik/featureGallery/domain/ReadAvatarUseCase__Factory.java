/*
 * Supplies ReadAvatarUseCase instances to Toothpick, wiring in the Repository found through the
 * scope doing the injection.
 */
package com.selvevik.featureGallery.domain;

import com.selvevik.featureGallery.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ReadAvatarUseCase__Factory implements Factory<ReadAvatarUseCase> {
  @Override
  public ReadAvatarUseCase createInstance(Scope scope) {
    // Resolution goes through getTargetScope, which here is the scope passed in.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new ReadAvatarUseCase(repository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * With no scope annotation, the use case is not tied to any particular scope.
   */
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
