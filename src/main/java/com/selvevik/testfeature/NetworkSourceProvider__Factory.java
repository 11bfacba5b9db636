/*
 * Creates a NetworkSourceProvider by resolving its one AuthorizationControllerV2Api dependency
 * from the given scope and handing it to the constructor. Resolution happens in the caller's own
 * scope. Every annotation flag returns false, so the factory declares no singleton, scope or
 * releasable behaviour for the instance.
 */
package com.selvevik.testfeature;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("checkstyle:all")
public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.network.api.apis.AuthorizationControllerV2Api arg0 = (com.selvevik.network.api.apis.AuthorizationControllerV2Api) targetScope.getInstance(com.selvevik.network.api.apis.AuthorizationControllerV2Api.class);
    NetworkSourceProvider networkSourceProvider = new NetworkSourceProvider(arg0);
    return networkSourceProvider;
  }

  /**
   * Returning the argument unchanged means dependencies come from whichever scope asked for the
   * instance.
   */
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
