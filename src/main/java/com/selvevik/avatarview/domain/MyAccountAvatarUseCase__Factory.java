/*
 * Creates a MyAccountAvatarUseCase for Toothpick by fetching its single Repository dependency from
 * the requesting scope and passing it to the constructor.
 */
package com.selvevik.avatarview.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class MyAccountAvatarUseCase__Factory implements Factory<MyAccountAvatarUseCase> {
  @Override
  public MyAccountAvatarUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Repository comes from whatever binding the scope holds for that type; with no binding,
    // getInstance fails and no use case is built.
    com.selvevik.avatarview.data.Repository repository = targetScope.getInstance(com.selvevik.avatarview.data.Repository.class);
    return new MyAccountAvatarUseCase(repository);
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
