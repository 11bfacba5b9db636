/*
 * Builds NetworkSourceImpl for the Toothpick injector: createInstance takes a GroupControllerApi
 * and a UserNetworkSource from the scope it is given and passes them to the constructor in that
 * order.
 */
package com.selvevik.featureUsersSelect.data;

import com.selvevik.featureDataUsers.data.UserNetworkSource;
import com.selvevik.network.api.apis.GroupControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so both dependencies are resolved from
    // that same scope.
    Scope targetScope = getTargetScope(scope);
    GroupControllerApi groupControllerApi = targetScope.getInstance(GroupControllerApi.class);
    UserNetworkSource userNetworkSource = targetScope.getInstance(UserNetworkSource.class);
    return new NetworkSourceImpl(groupControllerApi, userNetworkSource);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so this factory asks Toothpick for no scope binding, no singleton
   * caching and no release handling for NetworkSourceImpl.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
