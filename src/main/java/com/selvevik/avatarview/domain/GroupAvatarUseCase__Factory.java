/*
 * Creates a GroupAvatarUseCase for Toothpick by fetching its single Repository dependency from the
 * requesting scope and passing it to the constructor.
 */
package com.selvevik.avatarview.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GroupAvatarUseCase__Factory implements Factory<GroupAvatarUseCase> {
  @Override
  public GroupAvatarUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.avatarview.data.Repository repository = targetScope.getInstance(com.selvevik.avatarview.data.Repository.class);
    return new GroupAvatarUseCase(repository);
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

  /**
   * Returning the scope unchanged means the Repository is resolved in the scope that asked for the
   * use case, not in a parent scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
