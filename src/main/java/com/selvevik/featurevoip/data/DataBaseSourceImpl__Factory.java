/*
 * Supplies DataBaseSourceImpl to Toothpick: createInstance resolves an AccountsStore and a Db from
 * the calling scope and hands both to the constructor in that order. getTargetScope returns its
 * argument unchanged, so dependencies come from whichever scope asked, and every annotation flag
 * is false, so nothing is kept as a singleton.
 */
package com.selvevik.featurevoip.data;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceImpl__Factory implements Factory<DataBaseSourceImpl> {

  @Override
  public DataBaseSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.db.keystore.AccountsStore accountsStore = targetScope.getInstance(com.selvevik.db.keystore.AccountsStore.class);
    com.selvevik.db.Db db = targetScope.getInstance(com.selvevik.db.Db.class);
    return new DataBaseSourceImpl(accountsStore, db);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
