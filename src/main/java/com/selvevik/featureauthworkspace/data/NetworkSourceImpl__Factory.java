/*
 * Supplies NetworkSourceImpl instances to Toothpick, resolving five API clients from the scope (V2
 * authorization, account, workspace, invite and image upload) and passing them to the constructor
 * as p0 to p4.
 */
package com.selvevik.featureauthworkspace.data;

import com.selvevik.network.api.apis.AccountControllerApi;
import com.selvevik.network.api.apis.AuthorizationControllerV2Api;
import com.selvevik.network.api.apis.InviteControllerApi;
import com.selvevik.network.api.apis.WorkspaceControllerApi;
import com.selvevik.network.api.upload.apis.ImageUploadControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkSourceImpl createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so lookups start in the requesting scope and
    // fall back to its parents.
    scope = getTargetScope(scope);
    AuthorizationControllerV2Api p0 = scope.getInstance(AuthorizationControllerV2Api.class);
    AccountControllerApi p1 = scope.getInstance(AccountControllerApi.class);
    WorkspaceControllerApi p2 = scope.getInstance(WorkspaceControllerApi.class);
    InviteControllerApi p3 = scope.getInstance(InviteControllerApi.class);
    ImageUploadControllerApi p4 = scope.getInstance(ImageUploadControllerApi.class);
    // Each creation fetches all five clients anew from the scope; whether they are shared objects
    // depends on how the scope binds them.
    return new NetworkSourceImpl(p0, p1, p2, p3, p4);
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
