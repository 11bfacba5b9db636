/*
 * Produces DatabaseSourceProvider objects for Toothpick, passing in the Db instance found in the
 * requesting scope. Because no scope or singleton annotation is reported, each call creates a new
 * provider, though the Db it receives may still be shared.
 */
package com.selvevik.featuremediagallery;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DatabaseSourceProvider__Factory implements Factory<DatabaseSourceProvider> {
  @Override
  public DatabaseSourceProvider createInstance(Scope scope) {
    // Resolution searches this scope and then its parents, so a Db bound higher in the hierarchy
    // is also accepted here.
    Db param0 = getTargetScope(scope).getInstance(Db.class);
    return new DatabaseSourceProvider(param0);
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
  public boolean hasSingletonAnnotation() {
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
}
