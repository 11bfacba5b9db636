/*
 * Creates a CounterInMemoryDataSourceImpl whose only dependency, the Db, is looked up in the scope
 * passed to createInstance, since getTargetScope returns that same scope. Every annotation flag is
 * false, so no scope or singleton binding is declared and each call builds a fresh instance.
 */
package com.selvevik.datacore.datasource;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CounterInMemoryDataSourceImpl__Factory implements Factory<CounterInMemoryDataSourceImpl> {
  @Override
  public CounterInMemoryDataSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Db param1 = (Db)targetScope.getInstance(Db.class);
    return new CounterInMemoryDataSourceImpl(param1);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
