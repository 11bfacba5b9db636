/*
 * Builds RepositoryProvider for Toothpick by resolving a DataBaseSource and then a NetworkSource
 * from the requesting scope and passing them to the constructor in that order.
 * RepositoryImp__Factory asks for the same two types in the same order. Every annotation flag is
 * false, so getTargetScope returns the caller's scope unchanged.
 */
package com.selvevik.feature.account.create;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies are requested by their data-layer types, so the provider receives whatever
    // implementations the scope binds to DataBaseSource and NetworkSource.
    com.selvevik.feature.account.create.data.DataBaseSource param1 = (com.selvevik.feature.account.create.data.DataBaseSource)targetScope.getInstance(com.selvevik.feature.account.create.data.DataBaseSource.class);
    com.selvevik.feature.account.create.data.NetworkSource param2 = (com.selvevik.feature.account.create.data.NetworkSource)targetScope.getInstance(com.selvevik.feature.account.create.data.NetworkSource.class);
    return new RepositoryProvider(param1, param2);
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
