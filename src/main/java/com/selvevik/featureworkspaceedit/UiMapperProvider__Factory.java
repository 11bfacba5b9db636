/*
 * Lets Toothpick create UiMapperProvider, which needs no constructor arguments. createInstance
 * does not use the scope it receives and returns a fresh instance on each call. All annotation
 * flags report false.
 */
package com.selvevik.featureworkspaceedit;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for binding creations.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class UiMapperProvider__Factory implements Factory<UiMapperProvider> {
  @Override
  public UiMapperProvider createInstance(Scope scope) {
    // No dependencies, so no scope lookup is made.
    return new UiMapperProvider();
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
    // Returned unchanged, though createInstance never reads a scope.
    return currentScope;
  }
}
