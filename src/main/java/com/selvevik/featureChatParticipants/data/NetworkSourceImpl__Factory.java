/*
 * Creates NetworkSourceImpl objects for Toothpick, passing the constructor the GroupControllerApi
 * bound in the requesting scope. Because getTargetScope returns its argument and each flag method
 * returns false, a new NetworkSourceImpl is made every time one is injected rather than shared.
 */
package com.selvevik.featureChatParticipants.data;

import com.selvevik.network.api.apis.GroupControllerApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {

  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    // Toothpick throws here when no GroupControllerApi is reachable from the scope.
    GroupControllerApi groupControllerApi = getTargetScope(scope).getInstance(com.selvevik.network.api.apis.GroupControllerApi.class);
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
  public boolean hasSingletonAnnotation() {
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
}
