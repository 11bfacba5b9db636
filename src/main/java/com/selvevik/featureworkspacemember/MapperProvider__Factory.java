/*
 * Builds MapperProvider for Toothpick with a no-argument constructor, so nothing is read from any
 * scope.
 */
package com.selvevik.featureworkspacemember;

import toothpick.Factory;
import toothpick.Scope;

public final class MapperProvider__Factory implements Factory<MapperProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public MapperProvider createInstance(Scope scope) {
    // The scope argument is never used, not even through getTargetScope, since there are no
    // dependencies to resolve; a new provider is returned on every call.
    MapperProvider mapperProvider = new MapperProvider(
      );
    return mapperProvider;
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
