/*
 * Creates NetworkSourceImpl instances for Toothpick with the no-argument constructor, so nothing
 * is read from the scope. Every annotation flag reports false, so the type carries no singleton,
 * scope or releasable marking.
 */
package com.selvevik.featureContactList.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class NetworkSourceImpl__Factory  implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    // The scope argument goes unused here because the constructor takes no dependencies.
    NetworkSourceImpl _impl = new NetworkSourceImpl();
    return _impl;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
