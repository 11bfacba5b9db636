/*
 * Builds NetworkSourceImpl for Toothpick through its no-argument constructor, without reading
 * anything from the scope. Every annotation flag is false, so the scope does not cache or release
 * the result, and each request gets a new instance.
 */
package com.selvevik.featureChannelCreate.data;

import toothpick.Factory;
import toothpick.Scope;

public final  class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override public NetworkSourceImpl createInstance(Scope scope) {
    // The scope argument is not used here because the constructor takes no dependencies.
    NetworkSourceImpl networkSourceImpl = new NetworkSourceImpl();
    return networkSourceImpl;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
