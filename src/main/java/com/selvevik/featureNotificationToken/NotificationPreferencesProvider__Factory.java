/*
 * Toothpick factory that makes a NotificationPreferencesProvider from the Android Context bound in
 * the requesting scope.
 */
package com.selvevik.featureNotificationToken;

import android.content.Context;
import toothpick.Factory;
import toothpick.Scope;

public final class NotificationPreferencesProvider__Factory implements Factory<NotificationPreferencesProvider> {
  @Override
  public NotificationPreferencesProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Context is looked up on each call rather than stored, so every createInstance gets
    // whatever Context the scope provides at that moment.
    Context context = targetScope.getInstance(Context.class);
    return new NotificationPreferencesProvider(context);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
