/*
 * Builds a DataBaseSourceProvider for Toothpick by fetching a Db from the requesting scope and
 * handing it to the constructor.
 */
package com.selvevik.featureGroupCreate;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Db db = targetScope.getInstance(Db.class);
    return new DataBaseSourceProvider(db);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as is, so Db is resolved starting from the caller's scope
    // rather than from an annotated parent.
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

  @Override
  public boolean hasSingletonAnnotation() {
    // False here and in the sibling checks means the injector keeps no single shared provider from
    // this factory.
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
