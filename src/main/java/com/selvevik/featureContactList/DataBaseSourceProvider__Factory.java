/*
 * Builds a DataBaseSourceProvider from the Db instance that the scope supplies. All annotation
 * flags return false, so Toothpick caches nothing, and each request runs createInstance again.
 */
package com.selvevik.featureContactList;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {

  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    // The scope is resolved and queried in one expression, but the result is the same as the
    // two-step form used elsewhere.
    Db scopeInstance = getTargetScope(scope).getInstance(Db.class);
    return new DataBaseSourceProvider(scopeInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
