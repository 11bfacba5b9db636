/*
 * Toothpick factory that creates a NotificationSettingsProvider from the NotificationPreferences
 * resolved in the calling scope. Nothing is cached here.
 */
package com.selvevik.featureNotificationToken;

import com.selvevik.core.preferences.NotificationPreferences;
import toothpick.Factory;
import toothpick.Scope;

public final class NotificationSettingsProvider__Factory implements Factory<NotificationSettingsProvider> {
  @Override
  public NotificationSettingsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NotificationPreferences notificationPref = targetScope.getInstance(NotificationPreferences.class);
    return new NotificationSettingsProvider(notificationPref);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means no annotation moves the lookup to another scope, which
    // matches hasScopeAnnotation being false.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * False here, so this factory does not mark the provider for single-instance caching.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
