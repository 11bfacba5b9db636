/*
 * Builds NetworkSourceProvider for Toothpick by handing it the GroupControllerApi from the
 * requesting scope. getTargetScope returns the scope it receives, so the lookup happens where the
 * request was made. The false flags mean no instance is cached.
 */
package com.selvevik.featureChatEdit;

import com.selvevik.network.api.apis.GroupControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final  class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override public NetworkSourceProvider createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // The API client is resolved on every call, so the scope must bind GroupControllerApi first.
    NetworkSourceProvider networkSourceProvider = new NetworkSourceProvider(scope1.getInstance(GroupControllerApi.class));
    return networkSourceProvider;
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
