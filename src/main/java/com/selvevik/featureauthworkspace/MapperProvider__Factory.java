/*
 * Supplies MapperProvider instances to Toothpick via its no-argument constructor.
 */
package com.selvevik.featureauthworkspace;

import toothpick.Factory;
import toothpick.Scope;

public final class MapperProvider__Factory implements Factory<MapperProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public MapperProvider createInstance(Scope scope) {
    // With no dependencies, the scope argument is never read and getTargetScope is not called
    // here; every call returns a new object.
    return new MapperProvider();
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
    // Toothpick keeps no shared copy itself.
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
