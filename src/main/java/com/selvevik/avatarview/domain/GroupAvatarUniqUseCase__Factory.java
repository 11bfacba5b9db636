/*
 * Creates a GroupAvatarUniqUseCase for Toothpick by fetching its single Repository dependency from
 * the requesting scope and passing it to the constructor.
 */
package com.selvevik.avatarview.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GroupAvatarUniqUseCase__Factory implements Factory<GroupAvatarUniqUseCase> {
  @Override
  public GroupAvatarUniqUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.avatarview.data.Repository repository = targetScope.getInstance(com.selvevik.avatarview.data.Repository.class);
    return new GroupAvatarUniqUseCase(repository);
  }

  /**
   * Every flag returns false, so Toothpick keeps no instance, and each request served by this
   * factory builds a new GroupAvatarUniqUseCase.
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
