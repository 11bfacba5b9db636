/*
 * Produces a DbDataSourceImpl for Toothpick by resolving the Db instance from the current scope
 * and passing it in.
 */
package com.selvevik.featureattachments.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.selvevik.featureattachments.data.DbDataSourceImpl.
 */
@SuppressWarnings("unchecked")
public final class DbDataSourceImpl__Factory implements Factory<com.selvevik.featureattachments.data.DbDataSourceImpl> {

  /**
   * A new data source is built on each call. Whether those instances share one Db depends on how
   * the scope binds that class, because this factory asks for no singleton.
   */
  @Override
  public com.selvevik.featureattachments.data.DbDataSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.db.Db db = targetScope.getInstance(com.selvevik.db.Db.class);
    return new com.selvevik.featureattachments.data.DbDataSourceImpl(db);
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

  /**
   * Returns the given scope unchanged, which matches hasScopeAnnotation returning false.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
