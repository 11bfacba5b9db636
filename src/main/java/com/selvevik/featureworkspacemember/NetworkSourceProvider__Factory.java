/*
 * Supplies NetworkSourceProvider to Toothpick; createInstance ignores the scope and calls the
 * empty constructor.
 */
package com.selvevik.featureworkspacemember;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkSourceProvider createInstance(Scope scope) {
    // No dependency is looked up, so the result is the same however the caller's scope is set up.
    // The all-false flags give Toothpick no hint to reuse it.
    NetworkSourceProvider networkSourceProvider = new NetworkSourceProvider(
      );
    return networkSourceProvider;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
