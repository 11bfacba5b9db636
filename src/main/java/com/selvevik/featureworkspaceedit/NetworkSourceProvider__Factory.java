/*
 * Lets Toothpick build NetworkSourceProvider around the WorkspaceControllerApi available in the
 * target scope. createInstance resolves that API from the scope it was given and passes it to the
 * constructor. A new provider comes back on every call. The annotation queries all return false,
 * so no scoping, singleton or releasable rule applies at this level.
 */
package com.selvevik.featureworkspaceedit;

import com.selvevik.network.api.apis.WorkspaceControllerApi;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for binding creations.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    // Resolved through getTargetScope, which here is simply the incoming scope.
    WorkspaceControllerApi toothpickParentScopeForWorkspaceControllerApi = (WorkspaceControllerApi)
      toothpickParentScope.getInstance(WorkspaceControllerApi.class);
    return new NetworkSourceProvider(toothpickParentScopeForWorkspaceControllerApi);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    // Keeps the caller's scope, so the API is looked up where the request was made.
    return currentScope;
  }
}
