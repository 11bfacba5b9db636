/*
 * Supplies NetworkSourceImpl instances to Toothpick; the class is built with no arguments, so
 * nothing is resolved from the scope.
 */
package com.selvevik.featureMediaPreview.data;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    // The constructor needs no dependencies, so the scope parameter plays no part in building the
    // instance.
    return new NetworkSourceImpl();
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * All flags are false, so there is no singleton caching.
   */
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
