/*
 * Creates a NetworkSourceImpl by resolving an AuthorizationControllerV2Api from the caller's scope
 * and passing it to the constructor. Each annotation flag returns false, so no scoping is
 * declared, and createInstance constructs a fresh instance on every call.
 */
package com.selvevik.testfeature.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("checkstyle:all")
public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.network.api.apis.AuthorizationControllerV2Api arg0 = (com.selvevik.network.api.apis.AuthorizationControllerV2Api) targetScope.getInstance(com.selvevik.network.api.apis.AuthorizationControllerV2Api.class);
    // Lookups go through targetScope, which getTargetScope sets equal to the incoming scope.
    NetworkSourceImpl networkSourceImpl = new NetworkSourceImpl(arg0);
    return networkSourceImpl;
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
  public boolean hasScopeAnnotation() {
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
}
