/*
 * Lets Toothpick build a NetworkSourceImpl through its no-argument constructor; the scope argument
 * is not consulted, and every annotation flag reports false.
 */
package com.selvevik.featureContactsAdd.data;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    return new NetworkSourceImpl();
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False here means this factory declares no scope annotation of its own for Toothpick to act
    // on.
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
    return scope;
  }
}
