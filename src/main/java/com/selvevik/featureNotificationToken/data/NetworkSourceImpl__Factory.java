/*
 * Toothpick factory that builds the token feature's NetworkSourceImpl around a
 * SessionControllerApi from the requesting scope.
 */
package com.selvevik.featureNotificationToken.data;

import com.selvevik.network.api.apis.SessionControllerApi;
import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionControllerApi sessionApi = targetScope.getInstance(SessionControllerApi.class);
    // A new NetworkSourceImpl is constructed on each call; the api itself is whatever instance the
    // scope returns.
    return new NetworkSourceImpl(sessionApi);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * False, so the factory itself asks for no caching of the instance.
   */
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
