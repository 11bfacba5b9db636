/*
 * Supplies Toothpick with a SpaceAccountAvatarUseCase built around a Repository taken from the
 * scope given to createInstance. Because getTargetScope returns its argument, the lookup happens
 * in the caller's scope, and the false annotation flags leave the result unscoped from this
 * factory's side.
 */
package com.selvevik.featureSpaceSelector.domain;

import com.selvevik.featureSpaceSelector.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SpaceAccountAvatarUseCase__Factory implements Factory<SpaceAccountAvatarUseCase> {
  @Override
  public SpaceAccountAvatarUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Repository must be resolvable from that scope for construction to succeed.
    Repository repository = targetScope.getInstance(Repository.class);
    return new SpaceAccountAvatarUseCase(repository
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
