/*
 * Creates a DataBaseSourceProvider for Toothpick by fetching the Db instance from the scope and
 * passing it to the constructor. The flags all return false, and getTargetScope returns the
 * caller's scope unchanged.
 */
package com.selvevik.featuremessagesenderanduploader;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Db is the only dependency, and each call wraps it in a new provider.
    Db db = targetScope.getInstance(Db.class);
    DataBaseSourceProvider dataBaseSourceProvider = new DataBaseSourceProvider(db);
    return dataBaseSourceProvider;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
