/*
 * Assembles RepositoryProvider for Toothpick from three dependencies, DataBaseSource,
 * NetworkSource and LangDataMapper. Each is fetched from the requesting scope and passed to the
 * constructor in that order. Every annotation flag returns false, so the factory keeps no cached
 * instance and builds a new provider on each call.
 */
package com.selvevik.featureSettingsLang;

import com.selvevik.featureSettingsLang.data.DataBaseSource;
import com.selvevik.featureSettingsLang.data.NetworkSource;
import com.selvevik.featureSettingsLang.data.mappers.LangDataMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup is by type, so the scope's bindings decide which class answers for
    // DataBaseSource and NetworkSource.
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    LangDataMapper langDataMapper = targetScope.getInstance(LangDataMapper.class);
    return new RepositoryProvider(dataBaseSource, networkSource, langDataMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
