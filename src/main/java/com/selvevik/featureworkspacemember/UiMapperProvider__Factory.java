/*
 * Creates UiMapperProvider for Toothpick through its empty constructor, so the scope passed in is
 * never consulted.
 */
package com.selvevik.featureworkspacemember;

import toothpick.Factory;
import toothpick.Scope;

public final class UiMapperProvider__Factory implements Factory<UiMapperProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public UiMapperProvider createInstance(Scope scope) {
    // A new provider is returned on each call. getTargetScope returns the same scope and all flags
    // are false, so nothing asks Toothpick to cache it.
    UiMapperProvider uiMapperProvider = new UiMapperProvider(
      );
    return uiMapperProvider;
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
