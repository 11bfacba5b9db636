/*
 * Creates a RemoveChatNotificationsUseCase by resolving a Repository from the requesting scope and
 * passing it to the constructor. All five flag methods return false, telling Toothpick no scope,
 * singleton or releasable annotation applies.
 */
package com.selvevik.featureNotificationMessage.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoveChatNotificationsUseCase__Factory implements Factory<RemoveChatNotificationsUseCase> {

  @Override
  public RemoveChatNotificationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureNotificationMessage.data.Repository repository = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.Repository.class);
    return new RemoveChatNotificationsUseCase(repository);
  }

  /**
   * Returning the argument unchanged keeps the Repository lookup in the scope where this use case
   * is requested.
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
