/*
 * Supplies Toothpick with a new NetworkStateHelper, built around the Android Context resolved from
 * the requesting scope. Every flag is false, so this factory asks for no caching.
 */
package com.selvevik.network;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkStateHelper__Factory implements Factory<NetworkStateHelper> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkStateHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The factory binds no Context itself, so one must already be bound in this scope or a parent.
    Context context = targetScope.getInstance(Context.class);
    return new NetworkStateHelper(context);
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
