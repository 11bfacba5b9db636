/*
 * Creates NetworkSourceProvider instances for Toothpick around the AuthorizationControllerV2Api
 * resolved from the requesting scope. NetworkSourceImpl__Factory builds its class from the same
 * single dependency. With getTargetScope returning its argument and all annotation flags false,
 * nothing here asks Toothpick to cache or scope the provider.
 */
package com.selvevik.feature.auth;

import com.selvevik.network.api.apis.AuthorizationControllerV2Api;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    AuthorizationControllerV2Api authApi = (AuthorizationControllerV2Api) getTargetScope(scope).getInstance(AuthorizationControllerV2Api.class);
    return new NetworkSourceProvider(authApi);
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
