/*
 * Creates a NotificationSettings from a NotificationPreferences taken from the calling scope.
 * Resolving that dependency can go through NotificationPreferences__Factory, which needs a
 * Context, so the whole chain is settled within one createInstance call.
 */
package com.selvevik.core.preferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NotificationSettings__Factory implements Factory<NotificationSettings> {
  @Override
  @SuppressWarnings("unchecked")
  public NotificationSettings createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NotificationPreferences notificationPreferences = (NotificationPreferences) targetScope.getInstance(NotificationPreferences.class);
    // The constructor runs only after the NotificationPreferences lookup succeeds, so a missing
    // binding stops creation here.
    return new NotificationSettings(notificationPreferences);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
