/*
 * Creates NetworkSourceImpl for Toothpick by passing it the SessionControllerApi resolved from the
 * requesting scope. All flags return false, so each call builds a new instance that is not cached.
 */
package com.selvevik.featureSettingsLang.data;

import com.selvevik.network.api.apis.SessionControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Gets the same dependency as the NetworkSourceProvider factory, looked up by type in the
    // caller's scope because getTargetScope returns that scope as is.
    SessionControllerApi sessionControllerApi = targetScope.getInstance(SessionControllerApi.class);
    return new NetworkSourceImpl(sessionControllerApi);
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
