/*
 * Builds a NotificationPreferences from the Android Context in the given scope. getTargetScope
 * returns the incoming scope, so the lookup happens in the scope that requested the object.
 */
package com.selvevik.core.preferences;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NotificationPreferences__Factory implements Factory<NotificationPreferences> {
  @Override
  @SuppressWarnings("unchecked")
  public NotificationPreferences createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = (Context) targetScope.getInstance(Context.class);
    return new NotificationPreferences(context);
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
    // Returning false means Toothpick keeps no shared instance, so each request gets a new
    // NotificationPreferences unless a binding says otherwise.
    return false;
  }
}
