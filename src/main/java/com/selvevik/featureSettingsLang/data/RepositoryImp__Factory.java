/*
 * Builds RepositoryImp for Toothpick with the same three dependencies as RepositoryProvider:
 * DataBaseSource, NetworkSource and LangDataMapper, each resolved from the requesting scope. All
 * annotation flags return false, so no instance is cached and each call constructs a new
 * repository.
 */
package com.selvevik.featureSettingsLang.data;

import com.selvevik.featureSettingsLang.data.mappers.LangDataMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override
  public RepositoryImp createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in the order the constructor takes its arguments, and all of them use the scope
    // that was passed in.
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    LangDataMapper langDataMapper = targetScope.getInstance(LangDataMapper.class);
    return new RepositoryImp(dataBaseSource, networkSource, langDataMapper);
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
