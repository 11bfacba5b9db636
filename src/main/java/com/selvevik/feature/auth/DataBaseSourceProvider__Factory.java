/*
 * Creates DataBaseSourceProvider instances for Toothpick by injecting the AccountsStore found in
 * the requesting scope. The scope passes through getTargetScope unchanged, and every annotation
 * flag is false, so no caching or scope binding is declared for the provider.
 */
package com.selvevik.feature.auth;

import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    AccountsStore accountsStore = (AccountsStore) getTargetScope(scope).getInstance(AccountsStore.class);
    return new DataBaseSourceProvider(accountsStore);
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
  public boolean hasScopeAnnotation() {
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
