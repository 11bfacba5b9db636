/*
 * Supplies Toothpick with NetworkSourceProvider instances, each wrapping the GroupControllerApi
 * found in the requesting scope. getTargetScope hands back the caller's scope unchanged, and every
 * flag method returns false, so the injector builds a new provider on each request instead of
 * reusing one.
 */
package com.selvevik.featureChatParticipants;

import com.selvevik.network.api.apis.GroupControllerApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {

  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    // Looked up in the same scope the provider is requested from; a missing GroupControllerApi
    // binding makes the lookup fail before the constructor runs.
    GroupControllerApi groupControllerApi = getTargetScope(scope).getInstance(com.selvevik.network.api.apis.GroupControllerApi.class);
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
