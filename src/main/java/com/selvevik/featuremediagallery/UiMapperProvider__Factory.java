/*
 * Creates UiMapperProvider for Toothpick with its no-argument constructor. No dependencies are
 * resolved, so the scope passed to createInstance goes unused. Each request still yields a
 * distinct object, since all annotation flags are false.
 */
package com.selvevik.featuremediagallery;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UiMapperProvider__Factory implements Factory<UiMapperProvider> {
  @Override
  public UiMapperProvider createInstance(Scope scope) {
    return new UiMapperProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
