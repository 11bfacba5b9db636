/*
 * Wraps the scope's GroupControllerApi in a new NetworkSourceImpl each time createInstance runs.
 * The scope is not redirected, and no scope, singleton or releasable flag is set.
 */
package com.selvevik.featurechats.data;

import com.selvevik.network.api.apis.GroupControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GroupControllerApi groupControllerApi = targetScope.getInstance(GroupControllerApi.class);
    return new NetworkSourceImpl(groupControllerApi);
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  /**
   * Returning the argument means the API lookup runs in the requesting scope, with Toothpick
   * falling back to parent scopes for bindings it does not hold.
   */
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
