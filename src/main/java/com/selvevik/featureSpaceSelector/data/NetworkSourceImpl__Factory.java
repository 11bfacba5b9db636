/*
 * Creates NetworkSourceImpl instances for Toothpick through the no-argument constructor, without
 * reading anything from the scope.
 */
package com.selvevik.featureSpaceSelector.data;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {

  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    // Every annotation flag below returns false, so this factory itself asks for no caching or
    // scoping of the created object.
    return new NetworkSourceImpl();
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
