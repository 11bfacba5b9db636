/*
 * Creates a RemoveCurrentWorkspaceNotificationsUseCase by looking up a Repository in the
 * requesting scope and handing it to the constructor. The flag methods all return false, so
 * Toothpick sees no scope, singleton or releasable annotation on the class.
 */
package com.selvevik.featureNotificationMessage.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoveCurrentWorkspaceNotificationsUseCase__Factory implements Factory<RemoveCurrentWorkspaceNotificationsUseCase> {

  @Override
  public RemoveCurrentWorkspaceNotificationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Repository binding visible from the caller's scope is the one the use case receives,
    // since targetScope is that scope.
    com.selvevik.featureNotificationMessage.data.Repository repository = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.Repository.class);
    return new RemoveCurrentWorkspaceNotificationsUseCase(repository);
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
