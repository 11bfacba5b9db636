/*
 * Builds a NetworkSourceImpl for Toothpick around the MessageControllerApi found in the requesting
 * scope; because every annotation flag is false, each request gets a new instance.
 */
package com.selvevik.featureemojiandreactions.data;

import com.selvevik.network.api.apis.MessageControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The API client must already be bound in the caller's scope or one of its parents, because it
    // is the only constructor argument.
    MessageControllerApi messageControllerApi = targetScope.getInstance(MessageControllerApi.class);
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
