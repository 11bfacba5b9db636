/*
 * Creates a NetworkSourceProvider for Toothpick with its no-argument constructor.
 */
package com.selvevik.featureSpaceSelector;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {

  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    // No dependencies are needed, so the scope argument is ignored and getTargetScope is not
    // consulted here. The all-false flags leave the instance unscoped by this factory.
    return new NetworkSourceProvider();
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
