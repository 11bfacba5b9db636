/*
 * Builds RepositoryImp for Toothpick from a DataBaseSource and a NetworkSource looked up in the
 * given scope.
 */
package com.selvevik.featureProfile.data;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override
  public RepositoryImp createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies are requested by interface type, so which implementation arrives depends
    // on this scope's bindings; the constructor runs only after both lookups return.
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    return new RepositoryImp(dataBaseSource, networkSource);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
