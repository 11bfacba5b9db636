/*
 * Creates a NetworkSourceImpl for Toothpick from a MessageControllerApi and a GroupControllerApi
 * looked up in the scope passed to createInstance. All five flag methods return false and
 * getTargetScope returns its argument unchanged, so lookups happen in the caller's scope and every
 * call produces a new instance.
 */
package com.ralteno.featuremessagespin.data;

import com.selvevik.network.api.apis.GroupControllerApi;
import com.selvevik.network.api.apis.MessageControllerApi;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for {@link NetworkSourceImpl} to be used by Toothpick */
public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {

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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two lookups feed the constructor in its parameter order: message API first, group API
    // second.
    MessageControllerApi messageControllerApi = targetScope.getInstance(MessageControllerApi.class);
    GroupControllerApi groupControllerApi = targetScope.getInstance(GroupControllerApi.class);
    return new NetworkSourceImpl(
        messageControllerApi,
        groupControllerApi);
  }
}
