/*
 * Creates a UiMapperProvider for Toothpick through its no-argument constructor, so no binding from
 * the scope is consulted. All annotation flags are false.
 */
package com.selvevik.featureworkspacelinkinvite;

import toothpick.Factory;
import toothpick.Scope;

public final class UiMapperProvider__Factory implements Factory<UiMapperProvider> {
  @Override
  public UiMapperProvider createInstance(Scope scope) {
    // A new instance is made on every call, and nothing here caches it.
    UiMapperProvider instance = new UiMapperProvider();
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
