/*
 * Supplies UiMapperProvider objects to Toothpick through a parameterless constructor. All five
 * annotation checks return false.
 */
package com.selvevik.featureworkspacechannels;

import toothpick.Factory;
import toothpick.Scope;

public final class UiMapperProvider__Factory implements Factory<UiMapperProvider> {
  /**
   * There are no dependencies, so the passed scope is ignored and getTargetScope is not called
   * here.
   */
  @Override
  public UiMapperProvider createInstance(Scope scope) {
    return new UiMapperProvider();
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
