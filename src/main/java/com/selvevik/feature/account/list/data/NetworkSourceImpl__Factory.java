/*
 * Creates NetworkSourceImpl for Toothpick with its no-argument constructor, so no other bindings
 * are needed to build it. The scope passed in is kept as the target scope, and the false
 * annotation flags declare no scoping, singleton or releasable handling.
 */
package com.selvevik.feature.account.list.data;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    NetworkSourceImpl networkSourceImpl = new NetworkSourceImpl();
    return networkSourceImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope current = scope;
    return current;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
