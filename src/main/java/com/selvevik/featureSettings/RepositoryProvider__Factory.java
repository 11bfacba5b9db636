/*
 * Creates a RepositoryProvider for Toothpick from three lookups in the given scope: a
 * DataBaseSource, a NetworkSource and an AccountDataMapper, passed to the constructor in that
 * order. The scope is not redirected, and all five annotation flags return false.
 */
package com.selvevik.featureSettings;

import com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper;
import com.selvevik.featureSettings.data.DataBaseSource;
import com.selvevik.featureSettings.data.NetworkSource;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public RepositoryProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The sources are requested by the types DataBaseSource and NetworkSource, so the provider
    // receives whatever the scope has bound to those types.
    Object param1 = scope.getInstance(DataBaseSource.class);
    Object param2 = scope.getInstance(NetworkSource.class);
    Object param3 = scope.getInstance(AccountDataMapper.class);
    return new RepositoryProvider(
      (DataBaseSource) param1,
      (NetworkSource) param2,
      (AccountDataMapper) param3
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
