/*
 * Supplies DataBaseSourceProvider instances to the Toothpick injector, building each one from a Db
 * resolved in the requesting scope.
 */
package com.selvevik.featureCreateAndSearch;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public DataBaseSourceProvider createInstance(Scope scope) {
    // Db comes from the scope returned by getTargetScope, which is the caller's own scope.
    com.selvevik.db.Db targetDb = getTargetScope(scope).getInstance(com.selvevik.db.Db.class);
    DataBaseSourceProvider dataBaseSourceProvider = new DataBaseSourceProvider(targetDb);
    return dataBaseSourceProvider;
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

  /**
   * No singleton flag, so a provider is created anew each time one is requested through this
   * factory.
   */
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
