/*
 * Builds ItemsUseCase for Toothpick: createInstance resolves a Repository from the scope returned
 * by getTargetScope and passes it to the constructor. The five flag methods all return false, so
 * Toothpick treats the class as unscoped and not a singleton, and builds a new instance on each
 * request.
 */
package com.selvevik.featureSettingsSecurity.domain;

import com.selvevik.featureSettingsSecurity.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ItemsUseCase__Factory implements Factory<com.selvevik.featureSettingsSecurity.domain.ItemsUseCase> {

    @Override
    public com.selvevik.featureSettingsSecurity.domain.ItemsUseCase createInstance(Scope scope) {
        // The target scope is the requesting scope itself, so Repository must be reachable from
        // that scope or its parents.
        Scope targetScope = this.getTargetScope(scope);
        com.selvevik.featureSettingsSecurity.data.Repository repository = targetScope
                .getInstance(com.selvevik.featureSettingsSecurity.data.Repository.class);
        return new ItemsUseCase(repository);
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
