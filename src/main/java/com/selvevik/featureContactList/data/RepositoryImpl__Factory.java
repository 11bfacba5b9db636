/*
 * Builds a RepositoryImpl for Toothpick by resolving its DataBaseSource and NetworkSource from the
 * scope it is given and passing both to the constructor. getTargetScope returns that same scope
 * unchanged. Every annotation flag is false, so the type is not marked singleton, scoped or
 * releasable.
 */
package com.selvevik.featureContactList.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class RepositoryImpl__Factory  implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    // Both sources are looked up in this one scope, so the bindings it holds for the two
    // interfaces decide which implementations the repository receives.
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = targetScope.getInstance(com.selvevik.featureContactList.data.DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(com.selvevik.featureContactList.data.NetworkSource.class);
    RepositoryImpl _impl = new RepositoryImpl(dataBaseSource, networkSource);
    return _impl;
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
