/*
 * Toothpick factory for VoIPTimeoutManagerImpl. createInstance calls the no-argument constructor
 * directly and never calls getTargetScope, and all five annotation flags answer false.
 */
package com.selvevik.featurevoip.manager.timeout;

import toothpick.Factory;
import toothpick.Scope;

/**
 * VoIPTimeoutManagerImpl takes no dependencies, so the scope goes unused here; the flags still mean a fresh
 * instance on every request.
 */
public final class VoIPTimeoutManagerImpl__Factory implements Factory<VoIPTimeoutManagerImpl> {
  @Override
  public VoIPTimeoutManagerImpl createInstance(Scope scope) {
    // Nothing is looked up in the scope, so building the manager cannot fail on a missing binding.
    return new VoIPTimeoutManagerImpl();
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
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
