/*
 * Creates a DataBaseSourceImpl for Toothpick by resolving a Db instance from the requesting scope
 * and handing it to the constructor.
 */
package com.selvevik.featureMediaPreview.data;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceImpl__Factory implements Factory<DataBaseSourceImpl> {
  @Override
  public DataBaseSourceImpl createInstance(Scope scope) {
    // The Db binding must be reachable from the caller's scope, since getTargetScope returns that
    // scope unchanged.
    Db db = getTargetScope(scope).getInstance(Db.class);
    return new DataBaseSourceImpl(db);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
