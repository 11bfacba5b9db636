/*
 * Tells Toothpick how to create a NetworkSourceImpl, which takes no dependencies, so
 * createInstance never reads the scope and calls the no-argument constructor on each request.
 */
package com.selvevik.featureworkspacemember.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NetworkSourceImpl__Factory implements Factory<com.selvevik.featureworkspacemember.data.NetworkSourceImpl> {
  @Override 
  public com.selvevik.featureworkspacemember.data.NetworkSourceImpl createInstance(Scope scope) {
    return new com.selvevik.featureworkspacemember.data.NetworkSourceImpl();
  }

  /**
   * Returns the given scope unchanged; nothing is looked up in it, and the false flags below
   * declare no scope, singleton or releasable binding.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
