/*
 * Supplies a DatabaseSourceProvider to Toothpick by fetching an AccountsStore from the requesting
 * scope and handing it to the constructor. getTargetScope returns its argument, so resolution
 * happens in the scope that asked. Every flag method returns false, so no scope, singleton or
 * releasable marking is reported.
 */
package com.selvevik.featureDataAccounts;

import toothpick.Factory;
import toothpick.Scope;

public final class DatabaseSourceProvider__Factory implements Factory<com.selvevik.featureDataAccounts.DatabaseSourceProvider> {
  @Override
  public com.selvevik.featureDataAccounts.DatabaseSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A missing or failing AccountsStore lookup surfaces here as an exception, before anything is
    // constructed.
    com.selvevik.db.keystore.AccountsStore accountsStore = (com.selvevik.db.keystore.AccountsStore) targetScope.getInstance(com.selvevik.db.keystore.AccountsStore.class);
    return new com.selvevik.featureDataAccounts.DatabaseSourceProvider(accountsStore);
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
