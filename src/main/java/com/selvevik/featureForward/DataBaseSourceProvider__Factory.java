/*
 * Lets Toothpick build DataBaseSourceProvider objects from the Db instance that the given scope
 * supplies. None of the five annotation queries answers true, and getTargetScope returns the scope
 * unchanged, so the Db is looked up in the scope the caller passed.
 */
package com.selvevik.featureForward;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    Db db = getTargetScope(scope).getInstance(Db.class);
    return new DataBaseSourceProvider(db);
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
