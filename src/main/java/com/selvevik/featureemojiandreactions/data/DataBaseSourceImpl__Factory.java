/*
 * Builds a DataBaseSourceImpl for Toothpick from the Db and AccountsStore bound in the requesting
 * scope, and creates a new instance on each request because no singleton or scope flag is set.
 */
package com.selvevik.featureemojiandreactions.data;

import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceImpl__Factory implements Factory<DataBaseSourceImpl> {
  @Override
  public DataBaseSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Db db = targetScope.getInstance(Db.class);
    AccountsStore accountsStore = targetScope.getInstance(AccountsStore.class);
    // Both lookups resolve against the caller's scope before construction and are passed in the
    // order the constructor expects.
    return new DataBaseSourceImpl(db, accountsStore);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
}
