/*
 * Gives Toothpick a way to build NetworkSourceProvider with its empty constructor, without looking
 * up any dependencies. The requesting scope is returned as the target scope, and all annotation
 * flags are false, so no caching or scoping is declared for the class.
 */
package com.selvevik.feature.account.list;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    NetworkSourceProvider networkSourceProvider = new NetworkSourceProvider();
    return networkSourceProvider;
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
