/*
 * Creates a NetworkSourceProvider for the Toothpick injector through its no-argument constructor,
 * reading nothing from the scope.
 */
package com.selvevik.featureChannelCreate;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
     // Every flag below returns false, so each injection may yield a separate, unscoped instance.
     return new NetworkSourceProvider();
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
