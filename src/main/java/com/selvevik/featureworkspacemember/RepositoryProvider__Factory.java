/*
 * Assembles RepositoryProvider for Toothpick from a DataBaseSource, a NetworkSource and a Mapper
 * from the featureworkspacemember data packages, all resolved in the requesting scope. These are
 * different types from the same-named ones in the link invite feature, so the imports decide which
 * bindings are used. Each createInstance call builds a new provider, and the false flags leave it
 * without scope or singleton caching.
 */
package com.selvevik.featureworkspacemember;

import com.selvevik.featureworkspacemember.data.DataBaseSource;
import com.selvevik.featureworkspacemember.data.NetworkSource;
import com.selvevik.featureworkspacemember.data.mapper.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = (DataBaseSource) targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = (NetworkSource) targetScope.getInstance(NetworkSource.class);
    Mapper mapper = (Mapper) targetScope.getInstance(Mapper.class);
    RepositoryProvider repositoryProvider = new RepositoryProvider(
      dataBaseSource,
      networkSource,
      mapper
    );
    return repositoryProvider;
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
