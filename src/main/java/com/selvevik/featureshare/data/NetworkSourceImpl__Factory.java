/*
 * Creates a NetworkSourceImpl for Toothpick through its no-argument constructor, so nothing is
 * read from the scope. The target scope is the caller's scope, and every flag method returns
 * false.
 */
package com.selvevik.featureshare.data;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkSourceImpl createInstance(Scope scope) {
    // The scope argument goes unused here, and each call constructs a new instance.
    return new NetworkSourceImpl();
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
