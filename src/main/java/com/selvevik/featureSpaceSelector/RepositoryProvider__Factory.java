/*
 * Constructs a RepositoryProvider for Toothpick from a DataBaseSource and a NetworkSource, both
 * looked up by type in the requesting scope. RepositoryImp__Factory resolves the same pair of
 * types for RepositoryImp.
 */
package com.selvevik.featureSpaceSelector;

import com.selvevik.featureSpaceSelector.data.DataBaseSource;
import com.selvevik.featureSpaceSelector.data.NetworkSource;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {

  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The database source is resolved before the network source, matching constructor order, so an
    // exception from the first lookup means the second never runs.
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    return new RepositoryProvider(dataBaseSource, networkSource);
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
