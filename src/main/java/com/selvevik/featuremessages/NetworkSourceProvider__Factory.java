/*
 * Builds a NetworkSourceProvider for toothpick by resolving a MessageControllerApi from the target
 * scope and passing it to the constructor. Every has-annotation method returns false, so no scope
 * or singleton behaviour is declared here.
 */
package com.selvevik.featuremessages;

import com.selvevik.network.api.apis.MessageControllerApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override public NetworkSourceProvider createInstance(Scope scope) {
    MessageControllerApi localMessageControllerApi = getTargetScope(scope).getInstance(MessageControllerApi.class);
    return new NetworkSourceProvider(localMessageControllerApi);
  }

  /**
   * The lookup scope is the caller's own, so MessageControllerApi has to be bound in or above it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
