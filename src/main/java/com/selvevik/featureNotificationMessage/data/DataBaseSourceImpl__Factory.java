/*
 * Creates a DataBaseSourceImpl by resolving an AccountsStore, a Db and a DbFactory from the
 * requesting scope and passing them to its constructor. The annotation flags all return false, so
 * Toothpick sees no scope, singleton or releasable marker on the class.
 */
package com.selvevik.featureNotificationMessage.data;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceImpl__Factory implements Factory<DataBaseSourceImpl> {

  @Override
  public DataBaseSourceImpl createInstance(Scope scope) {
    // All three lookups below use this scope, which is the incoming scope itself rather than a
    // parent or named one.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.db.keystore.AccountsStore accountsStore = targetScope.getInstance(com.selvevik.db.keystore.AccountsStore.class);
    com.selvevik.db.Db db = targetScope.getInstance(com.selvevik.db.Db.class);
    com.selvevik.db.di.DbFactory dbFactory = targetScope.getInstance(com.selvevik.db.di.DbFactory.class);
    return new DataBaseSourceImpl(accountsStore, db, dbFactory);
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
