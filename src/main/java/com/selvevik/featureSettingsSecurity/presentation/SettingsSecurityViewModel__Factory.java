/*
 * Builds SettingsSecurityViewModel for Toothpick by resolving an ItemsUseCase and an ItemsUiMapper
 * from the requesting scope and passing both to the constructor in that order. Every flag method
 * returns false, so no singleton or scope caching is declared and each request yields a new view
 * model.
 */
package com.selvevik.featureSettingsSecurity.presentation;

import com.selvevik.featureSettingsSecurity.domain.ItemsUseCase;
import com.selvevik.featureSettingsSecurity.presentation.mappers.ItemsUiMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsSecurityViewModel__Factory implements Factory<SettingsSecurityViewModel> {

    @Override
    public SettingsSecurityViewModel createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // Each getInstance call can itself run another factory, such as the one for ItemsUseCase,
        // which resolves its own Repository from this same scope.
        ItemsUseCase itemsUseCase = targetScope.getInstance(ItemsUseCase.class);
        ItemsUiMapper itemsUiMapper = targetScope.getInstance(ItemsUiMapper.class);
        return new SettingsSecurityViewModel(itemsUseCase, itemsUiMapper);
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
