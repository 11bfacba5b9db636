/*
 * Creates NetworkSourceImpl from a single VoIPApi looked up in the requesting scope.
 */
package com.selvevik.featurevoip.data;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {

  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    // Lookups go through getTargetScope rather than the raw argument, so one method decides which
    // scope resolves dependencies; here both are the same object.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.network.api.apis.VoIPApi voipApi = targetScope.getInstance(com.selvevik.network.api.apis.VoIPApi.class);
    return new NetworkSourceImpl(voipApi);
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
    // With this and the other four flags false, Toothpick keeps no shared instance, so each
    // injection yields a new NetworkSourceImpl.
    return false;
  }

}
