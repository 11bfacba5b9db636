/*
 * Builds a NotificationBuilderProvider by fetching an Android Context and a NotificationProvider
 * from the requesting scope and passing both to its constructor. All five annotation flags return
 * false, so Toothpick is told the class has no scope, singleton or releasable marker.
 */
package com.selvevik.featureNotificationMessage;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationBuilderProvider__Factory implements Factory<NotificationBuilderProvider> {

  @Override
  public NotificationBuilderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Context and NotificationProvider are both resolved against targetScope, which getTargetScope
    // returns as the incoming scope unchanged.
    android.content.Context context = targetScope.getInstance(android.content.Context.class);
    com.selvevik.featureNotificationMessage.presentation.NotificationProvider notificationProvider = targetScope.getInstance(com.selvevik.featureNotificationMessage.presentation.NotificationProvider.class);
    return new NotificationBuilderProvider(context, notificationProvider);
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
