/*
 * Supplies NetworkSourceProvider to Toothpick through its no-argument constructor and reads
 * nothing from the scope.
 */
package com.selvevik.featureSettingsSecurity;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override public NetworkSourceProvider createInstance(Scope scope) {
    // Every call constructs a separate object, and with every annotation flag false Toothpick is
    // not asked to reuse one.
    return new NetworkSourceProvider();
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
