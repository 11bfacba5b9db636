/*
 * Builds the call-quality RepositoryImpl for Toothpick by taking the accounts store and the
 * external controller API from the caller's scope. The five annotation flags all answer false.
 */
package com.selvevik.featureratecallquality.data;

import com.selvevik.db.keystore.AccountsStore;
import com.selvevik.network.api.apis.ExternalControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccountsStore accountsStore = targetScope.getInstance(AccountsStore.class);
    ExternalControllerApi externalControllerApi = targetScope.getInstance(ExternalControllerApi.class);
    // The accounts store goes first and the API client second, as the RepositoryImpl constructor
    // expects.
    return new RepositoryImpl(accountsStore, externalControllerApi);
  }

  /**
   * Returns the requesting scope unchanged, so both dependencies are resolved there.
   */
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
