/*
 * Creates a UserAvatarUseCase for Toothpick by fetching its single Repository dependency from the
 * requesting scope and passing it to the constructor.
 */
package com.selvevik.avatarview.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class UserAvatarUseCase__Factory implements Factory<UserAvatarUseCase> {
  @Override
  public UserAvatarUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.avatarview.data.Repository repository = targetScope.getInstance(com.selvevik.avatarview.data.Repository.class);
    return new UserAvatarUseCase(repository);
  }

  /**
   * Every flag returns false, so Toothpick keeps no instance, and each request served by this
   * factory builds a new UserAvatarUseCase.
   */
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
