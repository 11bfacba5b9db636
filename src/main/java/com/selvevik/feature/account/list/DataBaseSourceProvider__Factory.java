/*
 * Lets Toothpick create DataBaseSourceProvider through its no-argument constructor, so creation
 * needs nothing from the scope. The target scope is the one passed in, and the false flags declare
 * no scope, singleton or releasable behaviour.
 */
package com.selvevik.feature.account.list;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    // Nothing is resolved from the scope, so the scope argument plays no part in building the
    // instance.
    DataBaseSourceProvider dataBaseSourceProvider = new DataBaseSourceProvider();
    return dataBaseSourceProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope current = scope;
    return current;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
