/*
 * Lets Toothpick create a MapperImpl, which takes no constructor arguments, so createInstance
 * ignores the scope and just calls new. Every annotation flag returns false and getTargetScope
 * returns the scope it was given unchanged.
 */
package com.ralteno.featuremessagespin.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for {@link MapperImpl} to be used by Toothpick */
public final class MapperImpl__Factory implements Factory<MapperImpl> {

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
  public MapperImpl createInstance(Scope scope) {
    return new MapperImpl();
  }
}
