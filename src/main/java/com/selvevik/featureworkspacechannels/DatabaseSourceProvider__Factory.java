/*
 * Supplies DatabaseSourceProvider objects to Toothpick, each built around a Db taken from the
 * requesting scope. Every flag reports no singleton, releasable or scope annotation.
 */
package com.selvevik.featureworkspacechannels;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

public final class DatabaseSourceProvider__Factory implements Factory<DatabaseSourceProvider> {
  @Override
  public DatabaseSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Db comes from whatever scope was passed in, so the caller's scope must be able to supply
    // a Db before a provider can be built.
    Db db = targetScope.getInstance(Db.class);
    return new DatabaseSourceProvider(db);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
