/*
 * Builds DbFactory for Toothpick from the Context bound in the requesting scope, which
 * getTargetScope returns unchanged.
 */
package com.selvevik.db.di;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class DbFactory__Factory implements Factory<DbFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public DbFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This takes whatever the scope binds to android.content.Context, with no check on which kind
    // of Context it is. All five annotation flags are false, so the class is treated as unscoped
    // and unreleasable.
    Context param1 = (Context)targetScope.getInstance(android.content.Context.class);
    return new DbFactory(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
