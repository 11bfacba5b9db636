/*
 * Assembles a RepositoryImpl for Toothpick from three dependencies resolved in the given scope: a
 * DataBaseSource, a NetworkSource and a Mapper. The scope is asked for the interface types, so
 * whichever implementations that scope binds to them are used; getTargetScope returns the current
 * scope and every flag is false, so each call builds a new repository.
 */
package com.ralteno.featuremessagespin.data;

import com.ralteno.featuremessagespin.data.mapper.Mapper;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for {@link RepositoryImpl} to be used by Toothpick */
public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {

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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  @Override
  public RepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    Mapper mapper = targetScope.getInstance(Mapper.class);
    return new RepositoryImpl(
            dataBaseSource,
            networkSource,
            mapper);
  }
}
