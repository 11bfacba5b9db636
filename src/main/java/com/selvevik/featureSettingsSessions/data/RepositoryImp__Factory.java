/*
 * Builds RepositoryImp for Toothpick by resolving a DataBaseSource, a NetworkSource and a
 * SessionDataMapper from the requesting scope and passing them to the constructor. It takes the
 * same three dependencies as RepositoryProvider__Factory. All flag methods return false, so each
 * request builds a new, uncached RepositoryImp.
 */
package com.selvevik.featureSettingsSessions.data;

import com.selvevik.featureSettingsSessions.data.mappers.SessionDataMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {

    @Override
    public RepositoryImp createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        DataBaseSource databaseSource = targetScope.getInstance(DataBaseSource.class);
        // NetworkSource is requested by its type, so the scope's binding for that type decides
        // which implementation is injected.
        NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
        SessionDataMapper sessionDataMapper = targetScope.getInstance(SessionDataMapper.class);
        return new RepositoryImp(databaseSource, networkSource, sessionDataMapper);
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
