/*
 * Lets Toothpick create NetworkSourceImpl through its no-argument constructor, with no lookups in
 * the scope argument.
 */
package com.selvevik.featureSettingsSecurity.data;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override public NetworkSourceImpl createInstance(Scope scope) {
    // A new instance is made on each call, and the false flags below request no caching in a
    // scope.
    return new NetworkSourceImpl();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
