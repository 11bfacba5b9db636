/*
 * Produces the concrete NetworkSourceImpl by pulling a GroupControllerApi out of the requesting
 * scope and passing it to its constructor.
 */
package com.selvevik.featureGroupCreate.data;

import com.selvevik.network.api.apis.GroupControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GroupControllerApi groupControllerApi = targetScope.getInstance(GroupControllerApi.class);
    // A new instance is built on every call, and because hasSingletonAnnotation is false the
    // injector does not cache it as a singleton from this factory.
    return new NetworkSourceImpl(groupControllerApi);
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
  public boolean hasSingletonAnnotation() {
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
}
