/*
 * Builds a DataBaseSourceImpl for Toothpick by pulling a Db and an AccountsStore out of the scope
 * it is given and passing both to the constructor. Every flag method returns false and
 * getTargetScope hands back the caller's scope, so each createInstance call resolves dependencies
 * there and returns a new instance.
 */
package com.ralteno.featuremessagespin.data;

import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for {@link DataBaseSourceImpl} to be used by Toothpick */
public final class DataBaseSourceImpl__Factory implements Factory<DataBaseSourceImpl> {

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  @Override
  public DataBaseSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Db db = targetScope.getInstance(Db.class);
    AccountsStore accountsStore = targetScope.getInstance(AccountsStore.class);
    return new DataBaseSourceImpl(
        db,
        accountsStore );
  }
}
