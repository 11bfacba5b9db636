/*
 * Lets Toothpick build a NetworkSourceProvider. createInstance fetches the GroupControllerApi
 * bound in the given scope and hands it to the constructor, making a new provider on every call.
 */
package com.selvevik.featureChatPreview;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // The scope must hold a GroupControllerApi binding. The result is kept as Object and cast only
    // when passed to the constructor.
    Object obj0 = scope1.getInstance(com.selvevik.network.api.apis.GroupControllerApi.class);
    NetworkSourceProvider NetworkSourceProvider = (NetworkSourceProvider) new com.selvevik.featureChatPreview.NetworkSourceProvider((com.selvevik.network.api.apis.GroupControllerApi) obj0);
    return NetworkSourceProvider;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
