/*
 * Supplies NetworkSourceImpl objects to the Toothpick injector: createInstance fetches a
 * MessageControllerApi from the scope chosen by getTargetScope and hands it to the constructor,
 * building a new object on each call.
 */
package com.selvevik.featureForward.data;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope toothpick_registry_getScope = getTargetScope(scope);
    com.selvevik.network.api.apis.MessageControllerApi messageControllerApi = (com.selvevik.network.api.apis.MessageControllerApi)toothpick_registry_getScope.getInstance(com.selvevik.network.api.apis.MessageControllerApi.class);
    return  new NetworkSourceImpl(messageControllerApi);
  }

  /**
   * All five annotation queries answer false, and getTargetScope returns the scope passed in, so
   * creation takes place in whatever scope asks for it.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
