/*
 * Supplies UiMapperImpl instances to the injector; the constructor takes no arguments, so nothing
 * is looked up in the scope.
 */
package com.selvevik.featurevoip.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class UiMapperImpl__Factory implements Factory<UiMapperImpl> {
  @Override
  public UiMapperImpl createInstance(Scope scope) {
    return new UiMapperImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With every flag false the injector neither keeps the mapper as a singleton nor ties it to a
    // scope.
    return false;
  }
}
