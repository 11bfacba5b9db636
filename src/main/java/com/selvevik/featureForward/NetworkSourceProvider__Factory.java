/*
 * Lets Toothpick build NetworkSourceProvider objects around a MessageControllerApi taken from the
 * scope passed to createInstance. Every annotation query returns false and getTargetScope leaves
 * the scope as it is.
 */
package com.selvevik.featureForward;

import com.selvevik.network.api.apis.MessageControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    // The API client is whatever the scope binds for MessageControllerApi, and createInstance does
    // no further setup on it.
    MessageControllerApi messageControllerApi = getTargetScope(scope).getInstance(MessageControllerApi.class);
    return new NetworkSourceProvider(messageControllerApi);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
