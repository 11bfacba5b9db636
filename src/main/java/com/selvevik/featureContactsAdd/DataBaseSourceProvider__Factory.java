/*
 * Builds a DataBaseSourceProvider for the Toothpick injector by taking the Db instance from the
 * given scope and passing it to the constructor. Every annotation query answers false, and the
 * target scope is the caller's own scope.
 */
package com.selvevik.featureContactsAdd;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Db is resolved from the scope that getTargetScope returns, so it must be available there or
    // in a parent scope.
    Db param1 = targetScope.getInstance(Db.class);
    return new DataBaseSourceProvider(param1);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
