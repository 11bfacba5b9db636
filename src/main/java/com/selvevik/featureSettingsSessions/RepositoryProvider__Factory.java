/*
 * Builds RepositoryProvider for Toothpick by resolving its three collaborators, DataBaseSource,
 * NetworkSource and SessionDataMapper, from the requesting scope and passing them in the
 * constructor's parameter order. All flag methods return false, so the result is not cached as a
 * singleton and is not tied to a scope annotation.
 */
package com.selvevik.featureSettingsSessions;

import com.selvevik.featureSettingsSessions.data.DataBaseSource;
import com.selvevik.featureSettingsSessions.data.NetworkSource;
import com.selvevik.featureSettingsSessions.data.mappers.SessionDataMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {

    @Override
    public RepositoryProvider createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // DataBaseSource and NetworkSource are requested by type, so whatever implementations the
        // scope binds to these types are the ones injected here.
        DataBaseSource databaseSource = targetScope.getInstance(DataBaseSource.class);
        NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
        SessionDataMapper sessionDataMapper = targetScope.getInstance(SessionDataMapper.class);
        return new RepositoryProvider(databaseSource, networkSource, sessionDataMapper);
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
