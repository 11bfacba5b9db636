/*
 * Toothpick factory that makes a NetworkSourceProvider around the SessionControllerApi resolved
 * from the requesting scope.
 */
package com.selvevik.featureNotificationToken;

import com.selvevik.network.api.apis.SessionControllerApi;
import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionControllerApi sessionApi = targetScope.getInstance(SessionControllerApi.class);
    return new NetworkSourceProvider(sessionApi);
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
   * All annotation flags return false, so Toothpick treats the result as unscoped and neither
   * singleton nor releasable, and this factory asks for no instance to be kept.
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
