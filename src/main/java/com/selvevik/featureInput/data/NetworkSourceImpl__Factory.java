/*
 * Produces the input feature's NetworkSourceImpl by resolving a MessageControllerApi from the
 * requesting scope. Unlike the group-create class of the same name, it depends on the message API
 * rather than the group API.
 */
package com.selvevik.featureInput.data;

import com.selvevik.network.api.apis.MessageControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MessageControllerApi messageControllerApi = targetScope.getInstance(MessageControllerApi.class);
    // The API client is the sole constructor argument, and with no singleton marking each request
    // gets a new source around it.
    return new NetworkSourceImpl(messageControllerApi);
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
