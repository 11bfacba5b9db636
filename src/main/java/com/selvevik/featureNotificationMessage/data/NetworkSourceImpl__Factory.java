/*
 * Creates a NetworkSourceImpl for Toothpick with its no-argument constructor, so nothing is
 * resolved from the scope. Every flag method returns false, reporting no scope, singleton or
 * releasable annotation.
 */
package com.selvevik.featureNotificationMessage.data;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {

  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    // The scope parameter is unused because the constructor takes no dependencies.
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
