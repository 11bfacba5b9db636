/*
 * Builds a RepositoryImp for Toothpick from a DataBaseSource and a NetworkSource taken from the
 * requesting scope, the same two types RepositoryProvider__Factory resolves.
 */
package com.selvevik.featureSpaceSelector.data;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {

  @Override
  public RepositoryImp createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so both sources come from the caller's scope.
    // The false flags give no singleton or releasable handling.
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    return new RepositoryImp(dataBaseSource, networkSource);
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
