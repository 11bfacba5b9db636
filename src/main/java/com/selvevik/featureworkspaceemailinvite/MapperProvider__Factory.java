/*
 * Supplies the Toothpick injector with MapperProvider instances. Every flag method returns false,
 * so no scope or singleton annotation is declared.
 */
package com.selvevik.featureworkspaceemailinvite;

import toothpick.Factory;
import toothpick.Scope;

public final class MapperProvider__Factory implements Factory<MapperProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public MapperProvider createInstance(Scope scope) {
    // MapperProvider takes no constructor arguments, so the scope is not consulted and
    // getTargetScope is not called here.
    return new MapperProvider();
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
