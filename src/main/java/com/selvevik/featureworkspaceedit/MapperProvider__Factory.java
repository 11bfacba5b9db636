/*
 * Lets Toothpick create MapperProvider, which takes no constructor arguments. createInstance
 * ignores the scope it receives and returns a new instance each time. Every annotation flag is
 * false.
 */
package com.selvevik.featureworkspaceedit;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for binding creations.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class MapperProvider__Factory implements Factory<MapperProvider> {
  @Override
  public MapperProvider createInstance(Scope scope) {
    // Nothing needs resolving, so getTargetScope is not consulted here.
    return new MapperProvider();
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
    // Returned as is, although createInstance never uses a scope.
    return currentScope;
  }
}
