/*
 * Builds a NetworkSourceImpl for the Toothpick injector by asking the given scope for a
 * WorkspaceControllerApi and passing it to the constructor. All five flag methods return false, so
 * the factory declares no scope, singleton or releasable annotation for the type.
 */
package com.selvevik.featureworkspaceedit.data;

import com.selvevik.network.api.apis.WorkspaceControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkSourceImpl createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the API is resolved from the caller's own
    // scope rather than an annotated one.
    Scope targetScope = getTargetScope(scope);
    WorkspaceControllerApi workspaceControllerApi =
        (WorkspaceControllerApi)targetScope.getInstance(WorkspaceControllerApi.class);
    return new NetworkSourceImpl(workspaceControllerApi);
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
