/*
 * Supplies a NetworkSourceProvider to Toothpick, built around the AccountControllerApi found in
 * the requesting scope. Because getTargetScope hands back the same scope, the API instance comes
 * from whatever scope made the request. All five flag methods answer false, so Toothpick is told
 * of no scope, singleton or releasable marking.
 */
package com.selvevik.featureDataAccounts;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<com.selvevik.featureDataAccounts.NetworkSourceProvider> {
  @Override
  public com.selvevik.featureDataAccounts.NetworkSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.network.api.apis.AccountControllerApi accountControllerApi = (com.selvevik.network.api.apis.AccountControllerApi) targetScope.getInstance(com.selvevik.network.api.apis.AccountControllerApi.class);
    return new com.selvevik.featureDataAccounts.NetworkSourceProvider(accountControllerApi);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged picks no other scope, so dependencies resolve from the
    // caller's scope.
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
