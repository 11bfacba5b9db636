/*
 * Creates DataBaseSourceImpl objects for Toothpick, passing in a Db taken from the caller's scope.
 */
package com.selvevik.featureworkspacechannels.data;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceImpl__Factory implements Factory<DataBaseSourceImpl> {
  @Override
  public DataBaseSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Db lookup runs on the scope returned by getTargetScope, which is the argument itself.
    // The new DataBaseSourceImpl receives whatever Db that scope supplies.
    Db db = targetScope.getInstance(Db.class);
    return new DataBaseSourceImpl(db);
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
