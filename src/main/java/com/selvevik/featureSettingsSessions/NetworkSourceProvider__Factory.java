/*
 * Builds NetworkSourceProvider for Toothpick by fetching the AuthorizationControllerV2Api from the
 * requesting scope and handing it to the constructor. Every flag method returns false, so the
 * provider carries no singleton or scope marker and is created anew on each request.
 */
package com.selvevik.featureSettingsSessions;

import com.selvevik.network.api.apis.AuthorizationControllerV2Api;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {

    @Override
    public NetworkSourceProvider createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // The API is looked up in the same scope the caller used, because getTargetScope returns
        // its argument unchanged.
        AuthorizationControllerV2Api api = targetScope.getInstance(AuthorizationControllerV2Api.class);
        return new NetworkSourceProvider(api);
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
    public boolean hasSingletonAnnotation() {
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
    public boolean hasScopeAnnotation() {
        return false;
    }
}
