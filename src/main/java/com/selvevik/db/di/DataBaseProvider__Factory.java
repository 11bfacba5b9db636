/*
 * Creates DataBaseProvider for Toothpick from a named String and a DbFactory, both resolved in the
 * requesting scope and passed to the constructor in that order. All annotation flags are false, so
 * no scope is forced and getTargetScope returns the scope it receives.
 */
package com.selvevik.db.di;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseProvider__Factory implements Factory<DataBaseProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public DataBaseProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The String is looked up by the name "com.selvevik.db.di.DBName", so a plain unnamed String
    // binding will not satisfy it.
    String param1 = (String)targetScope.getInstance(java.lang.String.class, "com.selvevik.db.di.DBName");
    // The lookups run one after the other, so this one is reached only after the named String
    // lookup has returned.
    DbFactory param2 = (DbFactory)targetScope.getInstance(DbFactory.class);
    return new DataBaseProvider(param1, param2);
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
