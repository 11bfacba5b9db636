/*
 * Lets Toothpick build RepositoryProvider from three dependencies taken from the target scope: a
 * DataBaseSource, a NetworkSource and a Mapper. These are resolved in that order and passed to the
 * constructor in the same order. Each call creates a new provider. All annotation flags are false,
 * and getTargetScope returns the scope it was given.
 */
package com.selvevik.featureworkspaceedit;

import com.selvevik.featureworkspaceedit.data.DataBaseSource;
import com.selvevik.featureworkspaceedit.data.NetworkSource;
import com.selvevik.featureworkspaceedit.data.mapper.Mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for binding creations.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    // These three lookups match the constructor's parameter order. A change to the constructor
    // means updating both the lookups and the argument list below.
    DataBaseSource toothpickParentScopeForDataBaseSource = (DataBaseSource)
      toothpickParentScope.getInstance(DataBaseSource.class);
    NetworkSource toothpickParentScopeForNetworkSource = (NetworkSource)
      toothpickParentScope.getInstance(NetworkSource.class);
    Mapper toothpickParentScopeForMapper = (Mapper)
      toothpickParentScope.getInstance(Mapper.class);
    // Argument order is database source, network source, mapper, the same as in the lookups above.
    return new RepositoryProvider(toothpickParentScopeForDataBaseSource,
        toothpickParentScopeForNetworkSource, toothpickParentScopeForMapper);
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public Scope getTargetScope(Scope currentScope) {
    // No scope annotation, so all three dependencies are resolved in the caller's scope.
    return currentScope;
  }
}
