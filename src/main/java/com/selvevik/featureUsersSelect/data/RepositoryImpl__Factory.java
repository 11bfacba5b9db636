/*
 * Builds RepositoryImpl for the Toothpick injector by resolving a DataBaseSource, a NetworkSource
 * and a Mapper from the given scope and passing them to the constructor in that order.
 */
package com.selvevik.featureUsersSelect.data;

import com.selvevik.featureUsersSelect.data.mappers.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup uses the scope from getTargetScope, which is the caller's scope unchanged, and
    // all three run before the constructor is called.
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    Mapper mapper = targetScope.getInstance(Mapper.class);
    return new RepositoryImpl(dataBaseSource, networkSource, mapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so no scope, singleton or releasable handling is requested for
   * RepositoryImpl.
   */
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
