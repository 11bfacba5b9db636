/*
 * Builds the chat-edit NetworkSourceImpl for Toothpick around the GroupControllerApi resolved from
 * the requesting scope. Unlike the channel-create NetworkSourceImpl, it needs that API. Every
 * annotation flag is false, so each request gets a new instance.
 */
package com.selvevik.featureChatEdit.data;

import com.selvevik.network.api.apis.GroupControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final  class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override public NetworkSourceImpl createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // GroupControllerApi must be bound in this scope before the source is requested.
    NetworkSourceImpl networkSourceImpl = new NetworkSourceImpl(scope1.getInstance(GroupControllerApi.class));
    return networkSourceImpl;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
