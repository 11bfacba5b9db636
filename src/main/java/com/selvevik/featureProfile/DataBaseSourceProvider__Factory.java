/*
 * Toothpick factory that builds the profile feature's DataBaseSourceProvider from the Db and
 * AccountsStore in the requesting scope.
 */
package com.selvevik.featureProfile;

import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Db is resolved before AccountsStore, and both are passed in that order. If either cannot be
    // resolved, no provider is built.
    Db database = targetScope.getInstance(Db.class);
    AccountsStore accountStore = targetScope.getInstance(AccountsStore.class);
    return new DataBaseSourceProvider(database, accountStore);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * False, so Toothpick does not treat the provider as a singleton.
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
