/*
 * Creates NetworkSourceProvider instances for the Toothpick injector from two API dependencies, an
 * InviteControllerApi and a WorkspaceControllerApi. Both are obtained from the scope passed to
 * createInstance. All five flag methods return false, so no scope, singleton or releasable marker
 * applies.
 */
package com.selvevik.featureworkspaceemailinvite;

import com.selvevik.network.api.apis.InviteControllerApi;
import com.selvevik.network.api.apis.WorkspaceControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkSourceProvider createInstance(Scope scope) {
    // Both APIs are looked up in the caller's scope, which getTargetScope returns unchanged.
    Scope targetScope = getTargetScope(scope);
    InviteControllerApi inviteControllerApi =
        (InviteControllerApi)targetScope.getInstance(InviteControllerApi.class);
    WorkspaceControllerApi workspaceControllerApi =
        (WorkspaceControllerApi)targetScope.getInstance(WorkspaceControllerApi.class);
    // The invite API comes first and the workspace API second, matching the constructor's
    // parameter order.
    return new NetworkSourceProvider(inviteControllerApi, workspaceControllerApi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
