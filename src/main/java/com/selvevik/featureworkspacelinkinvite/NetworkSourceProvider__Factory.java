/*
 * Builds a NetworkSourceProvider for Toothpick from the WorkspaceControllerApi bound in the
 * requesting scope. Every annotation flag is false, so no scoping or caching is declared.
 */
package com.selvevik.featureworkspacelinkinvite;

import com.selvevik.network.api.apis.WorkspaceControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only the workspace API is needed. It is looked up in the scope that getTargetScope returns,
    // and any exception from that lookup propagates out of createInstance.
    NetworkSourceProvider instance = new NetworkSourceProvider(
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
