/*
 * Supplies UiMapperProvider instances to Toothpick through the no-argument constructor.
 */
package com.selvevik.featureauthworkspace;

import toothpick.Factory;
import toothpick.Scope;

public final class UiMapperProvider__Factory implements Factory<UiMapperProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public UiMapperProvider createInstance(Scope scope) {
    // Nothing is resolved, so the scope parameter goes unused and each call yields a fresh object.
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
  public boolean hasSingletonAnnotation() {
    // Returning false leaves lifetime to the binding that uses this factory.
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
