/*
 * Creates a NetworkSourceProvider around the GroupControllerApi found in the caller's scope. The
 * scope is used as given, and the false flags leave the class unscoped, with a new provider built
 * on every call.
 */
package com.selvevik.featurechats;

import com.selvevik.network.api.apis.GroupControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Anything this lookup throws propagates out of createInstance before the constructor is
    // reached.
    GroupControllerApi groupControllerApi = targetScope.getInstance(GroupControllerApi.class);
    return new NetworkSourceProvider(groupControllerApi);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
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
