/*
 * Creates a NotificationVoIPCallBuilderImpl by fetching an Android Context from the given scope
 * and passing it to the constructor.
 */
package com.selvevik.featurevoip.presentation.notification;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationVoIPCallBuilderImpl__Factory implements Factory<NotificationVoIPCallBuilderImpl> {
  @Override
  public NotificationVoIPCallBuilderImpl createInstance(Scope scope) {
    // The Context lookup is unnamed, so it needs a plain Context binding in this scope or a
    // parent. The scope searched is the one passed in, since getTargetScope returns it unchanged.
    Context arg0 = getTargetScope(scope).getInstance(Context.class);
    return new NotificationVoIPCallBuilderImpl(arg0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
