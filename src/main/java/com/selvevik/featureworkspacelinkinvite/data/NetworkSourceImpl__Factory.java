/*
 * Builds NetworkSourceImpl for Toothpick by pulling a WorkspaceControllerApi from the requesting
 * scope and passing it to the constructor. The five annotation flags all return false, so
 * Toothpick gets no singleton, scope or releasable hint, and the factory makes a fresh object on
 * each createInstance call.
 */
package com.selvevik.featureworkspacelinkinvite.data;

import com.selvevik.network.api.apis.WorkspaceControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WorkspaceControllerApi workspaceControllerApi = (WorkspaceControllerApi) targetScope.getInstance(
      WorkspaceControllerApi.class
    );
    NetworkSourceImpl networkSourceImpl = new NetworkSourceImpl(
      workspaceControllerApi
    );
    return networkSourceImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged means dependencies are resolved in the scope that asked for
    // the instance.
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
