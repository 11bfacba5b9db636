/*
 * Builds RepositoryImp for Toothpick by resolving its database and network sources from the scope
 * it is asked in, since getTargetScope returns that scope unchanged. With every annotation flag
 * false, nothing is cached or released, and each request builds a new repository.
 */
package com.selvevik.featureChannelCreate.data;

import toothpick.Factory;
import toothpick.Scope;

public final  class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override public RepositoryImp createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // Both sources are looked up by type, so the scope must bind DataBaseSource and NetworkSource
    // before this runs.
    DataBaseSource dataBaseSource = scope1.getInstance(DataBaseSource.class);
    NetworkSource networkSource = scope1.getInstance(NetworkSource.class);
    RepositoryImp repositoryImp = new RepositoryImp(dataBaseSource, networkSource);
    return repositoryImp;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
