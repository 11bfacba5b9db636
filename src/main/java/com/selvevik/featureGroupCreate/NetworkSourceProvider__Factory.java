/*
 * Creates a NetworkSourceProvider by resolving a GroupControllerApi from the requesting scope and
 * passing it to the constructor. All five annotation checks answer false, so the result is not
 * marked as scoped, singleton or releasable.
 */
package com.selvevik.featureGroupCreate;

import com.selvevik.network.api.apis.GroupControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only this one dependency is needed, so the provider is built as soon as the API client
    // resolves.
    GroupControllerApi groupControllerApi = targetScope.getInstance(GroupControllerApi.class);
    return new NetworkSourceProvider(groupControllerApi);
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
