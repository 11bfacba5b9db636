/*
 * Creates a NewNotificationUseCase from a Repository resolved in the requesting scope and passed
 * to its constructor. The flag methods all return false, reporting no scope, singleton or
 * releasable annotation on the class.
 */
package com.selvevik.featureNotificationMessage.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class NewNotificationUseCase__Factory implements Factory<NewNotificationUseCase> {

  @Override
  public NewNotificationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureNotificationMessage.data.Repository repository = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.Repository.class);
    return new NewNotificationUseCase(repository);
  }

  /**
   * The scope is returned as given, so the Repository lookup in createInstance uses the caller's
   * scope directly.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
