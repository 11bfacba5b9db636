/*
 * Supplies NetworkSourceProvider instances to the Toothpick injector through a no-argument
 * constructor, so createInstance never reads the scope passed to it.
 */
package com.selvevik.featureContactsAdd;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    return new NetworkSourceProvider();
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged redirects no lookup to another scope, and createInstance
    // here ignores the scope anyway.
    return scope;
  }
}
