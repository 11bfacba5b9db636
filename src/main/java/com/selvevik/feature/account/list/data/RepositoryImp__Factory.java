/*
 * Builds RepositoryImp for Toothpick from a DataBaseSource and a NetworkSource looked up in the
 * requesting scope, which getTargetScope returns unchanged. No annotation flag is set, so the
 * injector is told of no scope or singleton rule for it.
 */
package com.selvevik.feature.account.list.data;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override
  public RepositoryImp createInstance(Scope scope) {
    // The scope is fetched once, so both lookups go to the same scope.
    Scope targetScope = getTargetScope(scope);
    RepositoryImp repositoryImp = new RepositoryImp(targetScope.getInstance(DataBaseSource.class),targetScope.getInstance(NetworkSource.class));
    return repositoryImp;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope current = scope;
    return current;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
