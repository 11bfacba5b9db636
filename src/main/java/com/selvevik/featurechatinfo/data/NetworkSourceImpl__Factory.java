/*
 * Creates a NetworkSourceImpl for Toothpick, resolving its single UserControllerApi dependency
 * from the scope that asks for it. The annotation queries all return false and getTargetScope
 * returns its argument unchanged, so no singleton or releasable handling is requested.
 */
package com.selvevik.featurechatinfo.data;

import com.selvevik.network.api.apis.UserControllerApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override public NetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved through targetScope, which here equals the incoming scope.
    UserControllerApi userControllerApi = (UserControllerApi) targetScope.getInstance(UserControllerApi.class);
    return new NetworkSourceImpl(userControllerApi);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
