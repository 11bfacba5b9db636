/*
 * Lets Toothpick build a NetworkSourceImpl around the GroupControllerApi bound in the given scope,
 * constructing a new instance on every createInstance call.
 */
package com.selvevik.featureChatPreview.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // This is the same lookup that NetworkSourceProvider's factory makes, so both classes receive
    // whatever the scope binds to GroupControllerApi.
    Object obj0 = scope1.getInstance(com.selvevik.network.api.apis.GroupControllerApi.class);
    NetworkSourceImpl NetworkSourceImpl = (NetworkSourceImpl) new com.selvevik.featureChatPreview.data.NetworkSourceImpl((com.selvevik.network.api.apis.GroupControllerApi) obj0);
    return NetworkSourceImpl;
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
