/*
 * Supplies the Toothpick injector with a RepositoryImp built from three dependencies: a
 * DataBaseSource, a NetworkSource and a Mapper. Each is looked up in the scope passed to
 * createInstance. All five flag methods return false, declaring no scope, singleton or releasable
 * marker for this type.
 */
package com.selvevik.featureworkspaceedit.data;

import com.selvevik.featureworkspaceedit.data.mapper.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override
  @SuppressWarnings("unchecked")
  public RepositoryImp createInstance(Scope scope) {
    // The lookups use the caller's scope as is, and they run in the same order as the
    // RepositoryImp constructor's parameters.
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = (DataBaseSource)targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = (NetworkSource)targetScope.getInstance(NetworkSource.class);
    Mapper mapper = (Mapper)targetScope.getInstance(Mapper.class);
    return new RepositoryImp(dataBaseSource, networkSource, mapper);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
