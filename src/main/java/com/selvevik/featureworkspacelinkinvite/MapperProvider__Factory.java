/*
 * Creates a MapperProvider for Toothpick. Its constructor takes no arguments, so createInstance
 * never reads the scope and does not depend on any binding.
 */
package com.selvevik.featureworkspacelinkinvite;

import toothpick.Factory;
import toothpick.Scope;

public final class MapperProvider__Factory implements Factory<MapperProvider> {
  @Override
  public MapperProvider createInstance(Scope scope) {
    // getTargetScope is not called here because there is nothing to resolve. Each call still
    // returns a new object.
    MapperProvider instance = new MapperProvider();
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
