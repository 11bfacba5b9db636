/*
 * Creates a StopWatchingChatNotificationsUseCase from a Repository looked up in the requesting
 * scope and passed to its constructor. All five flag methods return false, telling Toothpick the
 * class has no scope, singleton or releasable annotation.
 */
package com.selvevik.featureNotificationMessage.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class StopWatchingChatNotificationsUseCase__Factory implements Factory<StopWatchingChatNotificationsUseCase> {

  @Override
  public StopWatchingChatNotificationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Repository is taken from targetScope, which is the incoming scope itself rather than a
    // parent or named one.
    com.selvevik.featureNotificationMessage.data.Repository repository = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.Repository.class);
    return new StopWatchingChatNotificationsUseCase(repository);
  }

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
