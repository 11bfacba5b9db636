/*
 * Builds DataBaseSourceImpl for the Toothpick injector: createInstance asks the given scope for a
 * Db and an AccountsStore and passes both to the constructor.
 */
package com.selvevik.featureProfile.data;

import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceImpl__Factory implements Factory<DataBaseSourceImpl> {
  @Override
  public DataBaseSourceImpl createInstance(Scope scope) {
    // Resolution runs in the scope returned by getTargetScope, which is the caller's scope itself,
    // so the bindings visible there decide which Db and AccountsStore are used.
    Scope targetScope = getTargetScope(scope);
    Db db = targetScope.getInstance(Db.class);
    AccountsStore accountsStore = targetScope.getInstance(AccountsStore.class);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
