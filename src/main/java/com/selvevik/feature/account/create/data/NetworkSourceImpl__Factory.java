/*
 * Builds NetworkSourceImpl for Toothpick from the AccountControllerApi bound in the requesting
 * scope. Its single dependency matches the one NetworkSourceProvider__Factory requests. All its
 * annotation flags are false, so getTargetScope passes the scope through unchanged.
 */
package com.selvevik.feature.account.create.data;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The API is resolved from the scope rather than created here, so the module that binds
    // AccountControllerApi decides how it is set up.
    com.selvevik.network.api.apis.AccountControllerApi param1 = (com.selvevik.network.api.apis.AccountControllerApi)targetScope.getInstance(com.selvevik.network.api.apis.AccountControllerApi.class);
    return new NetworkSourceImpl(param1);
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
