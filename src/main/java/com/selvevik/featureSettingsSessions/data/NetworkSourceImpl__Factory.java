/*
 * Builds NetworkSourceImpl for Toothpick from the AuthorizationControllerV2Api found in the
 * requesting scope, the same dependency NetworkSourceProvider__Factory resolves. Every flag method
 * returns false, so nothing is cached and each request constructs a new instance.
 */
package com.selvevik.featureSettingsSessions.data;

import com.selvevik.network.api.apis.AuthorizationControllerV2Api;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {

    @Override
    public NetworkSourceImpl createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // getTargetScope returns the scope unchanged, so the API binding is resolved from the
        // caller's scope or its parents.
        AuthorizationControllerV2Api api = targetScope.getInstance(AuthorizationControllerV2Api.class);
        return new NetworkSourceImpl(api);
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
