/*
 * Creates ForceUpdatePreferences for Toothpick from the Context bound in the requesting scope. The
 * target scope is the given scope itself. Every annotation flag returns false, so this factory
 * does not cache the instance as a singleton or tie it to a scope.
 */
package com.selvevik.featureforceupdate.data;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for {@link ForceUpdatePreferences}.
 */
public final class ForceUpdatePreferences__Factory implements Factory<ForceUpdatePreferences> {
  @Override
  public ForceUpdatePreferences createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Context is whatever the scope binds for Context.class.
    Context context = targetScope.getInstance(Context.class);
    return new ForceUpdatePreferences(context);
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
