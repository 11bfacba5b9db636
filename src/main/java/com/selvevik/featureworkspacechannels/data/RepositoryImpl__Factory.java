/*
 * Builds RepositoryImpl objects for Toothpick by resolving the DataBaseSource, NetworkSource and
 * Mapper interfaces from the scope given to createInstance. It hands the three results to the
 * constructor.
 */
package com.selvevik.featureworkspacechannels.data;

import com.selvevik.featureworkspacechannels.data.mapper.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    Mapper mapper = targetScope.getInstance(Mapper.class);
    // Arguments follow the constructor's order. The three lookups above run first, so each binding
    // must be available in the scope before a RepositoryImpl can be made.
    return new RepositoryImpl(dataBaseSource, networkSource, mapper);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
