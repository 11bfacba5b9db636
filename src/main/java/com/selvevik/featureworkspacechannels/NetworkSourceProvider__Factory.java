/*
 * Lets Toothpick create NetworkSourceProvider objects through a no-argument constructor. It
 * reports no singleton, releasable or scope annotation for the type.
 */
package com.selvevik.featureworkspacechannels;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  /**
   * Nothing is read from the scope here, so no dependency lookup can fail. Each call constructs a
   * separate NetworkSourceProvider.
   */
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    return new NetworkSourceProvider();
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
