/*
 * Supplies RepositoryImp to Toothpick, wiring a database source, a network source and a Mapper
 * from the requesting scope into a new instance on each call. Every flag is false, so nothing
 * marks the class as scoped or cached.
 */
package com.selvevik.featureworkspaceemailinvite.data;

import com.selvevik.featureworkspaceemailinvite.data.mapper.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override
  public RepositoryImp createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups must stay in the constructor's parameter order, since they are passed by
    // position and a reordering would hand the wrong dependency to each slot.
    RepositoryImp instance = new RepositoryImp(
        targetScope.getInstance(DataBaseSource.class),
        targetScope.getInstance(NetworkSource.class),
        targetScope.getInstance(Mapper.class));
    return instance;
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
