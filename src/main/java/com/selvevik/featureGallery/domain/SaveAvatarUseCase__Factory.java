/*
 * Gives Toothpick a way to build SaveAvatarUseCase, resolving a Repository from the scope where
 * injection happens and handing it to the constructor.
 */
package com.selvevik.featureGallery.domain;

import com.selvevik.featureGallery.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveAvatarUseCase__Factory implements Factory<SaveAvatarUseCase> {
  @Override
  public SaveAvatarUseCase createInstance(Scope scope) {
    // A missing Repository binding makes this lookup fail.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new SaveAvatarUseCase(repository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Not a singleton, so the scope does not share instances.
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
