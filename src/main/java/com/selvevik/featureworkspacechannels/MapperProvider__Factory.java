/*
 * Supplies MapperProvider objects to Toothpick. No dependencies are injected, and every annotation
 * query answers false.
 */
package com.selvevik.featureworkspacechannels;

import toothpick.Factory;
import toothpick.Scope;

public final class MapperProvider__Factory implements Factory<MapperProvider> {
  /**
   * The scope argument is unused because the constructor takes no parameters, so each call simply
   * returns a new MapperProvider.
   */
  @Override
  public MapperProvider createInstance(Scope scope) {
    return new MapperProvider();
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
  public boolean hasSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
