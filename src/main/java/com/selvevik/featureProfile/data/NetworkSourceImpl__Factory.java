/*
 * Builds NetworkSourceImpl for the Toothpick injector by resolving a GroupControllerApi and then a
 * UserControllerApi from the scope and handing both to the constructor.
 */
package com.selvevik.featureProfile.data;

import com.selvevik.network.api.apis.GroupControllerApi;
import com.selvevik.network.api.apis.UserControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    // The target scope is the incoming scope unchanged, so both APIs come from the bindings
    // visible to the caller.
    Scope targetScope = getTargetScope(scope);
    GroupControllerApi groupControllerApi = targetScope.getInstance(GroupControllerApi.class);
    UserControllerApi userControllerApi = targetScope.getInstance(UserControllerApi.class);
    return new NetworkSourceImpl(groupControllerApi, userControllerApi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags return false, so this factory marks its product as neither scoped,
   * singleton nor releasable.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
