/*
 * Builds RepositoryImp for Toothpick by resolving DataBaseSource and NetworkSource from the given
 * scope and passing them to the constructor in that order.
 */
package com.selvevik.featureSettingsSecurity.data;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override public RepositoryImp createInstance(Scope scope) {
    // The repository receives whatever implementations the scope binds to these two types. An
    // unbound type makes this call fail.
    DataBaseSource dataBaseSource = getTargetScope(scope).getInstance(DataBaseSource.class);
    NetworkSource networkSource = getTargetScope(scope).getInstance(NetworkSource.class);
    return new RepositoryImp(dataBaseSource, networkSource);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
