/*
 * Assembles RepositoryImpl for Toothpick from three dependencies resolved in the calling scope: a
 * DataBaseSource, a NetworkSource and a Mapper. Every annotation flag returns false, so nothing
 * here marks the result as shared, and each createInstance call constructs a new repository.
 */
package com.selvevik.featureworkspacelinkinvite.data;

import com.selvevik.featureworkspacelinkinvite.data.mapper.data.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public RepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups follow constructor order. Interface types, not concrete classes, are
    // requested, so the repository receives whatever the scope binds to DataBaseSource,
    // NetworkSource and Mapper.
    DataBaseSource dataBaseSource = (DataBaseSource) targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = (NetworkSource) targetScope.getInstance(NetworkSource.class);
    Mapper mapper = (Mapper) targetScope.getInstance(Mapper.class);
    RepositoryImpl repositoryImpl = new RepositoryImpl(
      dataBaseSource,
      networkSource,
      mapper
    );
    return repositoryImpl;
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
