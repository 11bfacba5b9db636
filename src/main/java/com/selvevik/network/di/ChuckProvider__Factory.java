/*
 * Creates a ChuckProvider from the Android Context in the requesting scope. Each call builds a new
 * provider, and no flag requests caching.
 */
package com.selvevik.network.di;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ChuckProvider__Factory implements Factory<ChuckProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public ChuckProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Context must be bound in this scope or a parent; this factory supplies none of its own.
    Context context = targetScope.getInstance(Context.class);
    return new ChuckProvider(context);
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
