/*
 * Builds a NetworkSourceImpl for Toothpick by taking its invite and workspace API clients from the
 * requesting scope and handing them to the constructor. Every annotation flag returns false, so no
 * scope, singleton or releasable behaviour is declared for the class.
 */
package com.selvevik.featureworkspaceemailinvite.data;

import com.selvevik.network.api.apis.InviteControllerApi;
import com.selvevik.network.api.apis.WorkspaceControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups run in the constructor's parameter order, because the arguments are passed by
    // position. If either lookup throws, the exception leaves createInstance and no instance is
    // made.
    NetworkSourceImpl instance = new NetworkSourceImpl(
        targetScope.getInstance(InviteControllerApi.class),
        targetScope.getInstance(WorkspaceControllerApi.class));
    return instance;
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
