/*
 * Creates a StartWatchingChatNotificationsUseCase by resolving a Repository from the requesting
 * scope and passing it to the constructor. Each annotation flag returns false, reporting no scope,
 * singleton or releasable marker on the class.
 */
package com.selvevik.featureNotificationMessage.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class StartWatchingChatNotificationsUseCase__Factory implements Factory<StartWatchingChatNotificationsUseCase> {

  @Override
  public StartWatchingChatNotificationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureNotificationMessage.data.Repository repository = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.Repository.class);
    return new StartWatchingChatNotificationsUseCase(repository);
  }

  /**
   * The scope is returned as given, so createInstance resolves the Repository directly in the
   * caller's scope.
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
