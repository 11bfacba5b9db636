/*
 * Supplies NetworkSourceProvider instances to Toothpick, gathering five API clients from the
 * scope: the V2 authorization, account, workspace, invite and image-upload controllers. Each is
 * fetched in constructor parameter order and passed positionally as p0 to p4.
 */
package com.selvevik.featureauthworkspace;

import com.selvevik.network.api.apis.AccountControllerApi;
import com.selvevik.network.api.apis.AuthorizationControllerV2Api;
import com.selvevik.network.api.apis.InviteControllerApi;
import com.selvevik.network.api.apis.WorkspaceControllerApi;
import com.selvevik.network.api.upload.apis.ImageUploadControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkSourceProvider createInstance(Scope scope) {
    // The target scope is the caller's own, so every client must be bound there or in an ancestor
    // scope.
    scope = getTargetScope(scope);
    AuthorizationControllerV2Api p0 = scope.getInstance(AuthorizationControllerV2Api.class);
    AccountControllerApi p1 = scope.getInstance(AccountControllerApi.class);
    WorkspaceControllerApi p2 = scope.getInstance(WorkspaceControllerApi.class);
    InviteControllerApi p3 = scope.getInstance(InviteControllerApi.class);
    ImageUploadControllerApi p4 = scope.getInstance(ImageUploadControllerApi.class);
    // The argument order must match the constructor; because all five types differ, a mismatch
    // fails to compile rather than silently swapping clients.
    return new NetworkSourceProvider(p0, p1, p2, p3, p4);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
