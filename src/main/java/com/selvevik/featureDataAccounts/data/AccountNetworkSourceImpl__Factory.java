/*
 * Creates an AccountNetworkSourceImpl for Toothpick, wiring in the AccountControllerApi resolved
 * from the scope that made the request. getTargetScope returns that same scope, and each flag
 * method returns false. The class is therefore reported as unscoped, not singleton and not
 * releasable.
 */
package com.selvevik.featureDataAccounts.data;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountNetworkSourceImpl__Factory implements Factory<com.selvevik.featureDataAccounts.data.AccountNetworkSourceImpl> {
  @Override
  public com.selvevik.featureDataAccounts.data.AccountNetworkSourceImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the only dependency. If the scope cannot supply the API, the exception propagates
    // and nothing is constructed.
    com.selvevik.network.api.apis.AccountControllerApi accountControllerApi = (com.selvevik.network.api.apis.AccountControllerApi) targetScope.getInstance(com.selvevik.network.api.apis.AccountControllerApi.class);
    return new com.selvevik.featureDataAccounts.data.AccountNetworkSourceImpl(accountControllerApi);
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
