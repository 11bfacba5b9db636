/*
 * Toothpick factory that creates the profile feature's NetworkSourceProvider from the
 * GroupControllerApi and UserControllerApi resolved in the requesting scope.
 */
package com.selvevik.featureProfile;

import com.selvevik.network.api.apis.GroupControllerApi;
import com.selvevik.network.api.apis.UserControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The group api comes first and the user api second, matching the constructor's parameter
    // order.
    GroupControllerApi groupApi = targetScope.getInstance(GroupControllerApi.class);
    UserControllerApi userApi = targetScope.getInstance(UserControllerApi.class);
    return new NetworkSourceProvider(groupApi, userApi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // With all flags false, the provider is unscoped and not releasable in Toothpick's terms.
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
