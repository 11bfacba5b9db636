/*
 * Builds a DataBaseSourceImpl for Toothpick from two dependencies taken out of the scope it is
 * given: a Db and an Android Context. The target scope is the incoming scope unchanged, and all
 * five flag methods return false.
 */
package com.selvevik.featureshare.data;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceImpl__Factory implements Factory<DataBaseSourceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public DataBaseSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two lookups match the constructor's parameter order, with Db first and Context second,
    // and both are resolved in that same scope.
    com.selvevik.db.Db nameDb1 = targetScope.getInstance(com.selvevik.db.Db.class);
    android.content.Context nameContext2 = targetScope.getInstance(android.content.Context.class);
    return new DataBaseSourceImpl(nameDb1, nameContext2);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
