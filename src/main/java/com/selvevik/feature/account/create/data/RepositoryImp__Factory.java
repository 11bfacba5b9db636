/*
 * Builds RepositoryImp for Toothpick from the DataBaseSource and NetworkSource bound in the
 * requesting scope, passed to the constructor in that order. RepositoryProvider__Factory makes the
 * same two lookups. All annotation flags are false, so no scope is imposed and getTargetScope
 * returns its argument.
 */
package com.selvevik.feature.account.create.data;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override
  @SuppressWarnings("unchecked")
  public RepositoryImp createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups are keyed by type, so which DataBaseSource and NetworkSource arrive depends only
    // on what the scope binds to those types.
    com.selvevik.feature.account.create.data.DataBaseSource param1 = (com.selvevik.feature.account.create.data.DataBaseSource)targetScope.getInstance(com.selvevik.feature.account.create.data.DataBaseSource.class);
    com.selvevik.feature.account.create.data.NetworkSource param2 = (com.selvevik.feature.account.create.data.NetworkSource)targetScope.getInstance(com.selvevik.feature.account.create.data.NetworkSource.class);
    return new RepositoryImp(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
