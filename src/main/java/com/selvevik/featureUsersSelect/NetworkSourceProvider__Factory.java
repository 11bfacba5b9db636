/*
 * Supplies Toothpick with a NetworkSourceProvider built from a GroupControllerApi and a
 * UserNetworkSource, each resolved in the scope passed to createInstance. The false annotation
 * answers and pass-through getTargetScope mean resolution stays in the caller's scope and the
 * factory declares no singleton or releasable lifetime for the provider.
 */
package com.selvevik.featureUsersSelect;

import com.selvevik.featureDataUsers.data.UserNetworkSource;
import com.selvevik.network.api.apis.GroupControllerApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GroupControllerApi groupControllerApi = targetScope.getInstance(GroupControllerApi.class);
    UserNetworkSource userNetworkSource = targetScope.getInstance(UserNetworkSource.class);
    // Argument order follows the constructor: the API client first, then the user network source.
    return new NetworkSourceProvider(groupControllerApi
    , userNetworkSource
    );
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
