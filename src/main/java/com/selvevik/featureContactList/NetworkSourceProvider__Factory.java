/*
 * Creates a NetworkSourceProvider through its no-argument constructor and never reads the scope.
 * Every annotation flag returns false, so each injection gets a separate provider.
 */
package com.selvevik.featureContactList;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {

  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    // Creation needs no bindings, so it does not depend on what the scope contains.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
