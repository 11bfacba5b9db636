/*
 * Creates a NetworkSourceProvider for Toothpick through its no-argument constructor, with no scope
 * lookups. Each flag method returns false, reporting no scope, singleton or releasable annotation
 * on the class.
 */
package com.selvevik.featureNotificationMessage;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {

  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    // The scope argument is unused here because the constructor takes no dependencies.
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
