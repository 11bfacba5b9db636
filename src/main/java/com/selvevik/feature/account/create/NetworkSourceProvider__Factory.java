/*
 * Builds NetworkSourceProvider for Toothpick from the AccountControllerApi bound in the requesting
 * scope. NetworkSourceImpl__Factory asks for the same API type, so both depend on that binding
 * being available. All annotation flags return false, and getTargetScope passes the scope through
 * unchanged.
 */
package com.selvevik.feature.account.create;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The API is taken from the scope rather than built here, so its setup is decided wherever
    // AccountControllerApi is bound.
    com.selvevik.network.api.apis.AccountControllerApi param1 = (com.selvevik.network.api.apis.AccountControllerApi)targetScope.getInstance(com.selvevik.network.api.apis.AccountControllerApi.class);
    return new NetworkSourceProvider(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
