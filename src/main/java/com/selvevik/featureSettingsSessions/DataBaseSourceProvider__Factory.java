/*
 * Builds DataBaseSourceProvider for Toothpick with its no-argument constructor, so the scope
 * passed to createInstance is never consulted. All five flag methods return false, so the provider
 * is unscoped and not a singleton, and each request creates a new one.
 */
package com.selvevik.featureSettingsSessions;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {

    @Override
    public DataBaseSourceProvider createInstance(Scope scope) {
        return new DataBaseSourceProvider();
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
