/*
 * Creates NetworkSourceImpl instances for Toothpick, passing in the AuthorizationControllerV2Api
 * resolved from the requesting scope, the same single dependency NetworkSourceProvider__Factory
 * uses. getTargetScope returns the scope it receives, and all five annotation flags are false, so
 * no caching or scope binding is declared for the result.
 */
package com.selvevik.feature.auth.data;

import com.selvevik.network.api.apis.AuthorizationControllerV2Api;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    AuthorizationControllerV2Api authApi = (AuthorizationControllerV2Api) getTargetScope(scope).getInstance(AuthorizationControllerV2Api.class);
    return new NetworkSourceImpl(authApi);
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
