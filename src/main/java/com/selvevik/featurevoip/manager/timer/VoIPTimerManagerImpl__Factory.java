/*
 * Toothpick factory for VoIPTimerManagerImpl. It builds the manager with the no-argument
 * constructor, and getTargetScope simply returns the scope it is given.
 */
package com.selvevik.featurevoip.manager.timer;

import toothpick.Factory;
import toothpick.Scope;

/**
 * VoIPTimerManagerImpl takes no dependencies, so the scope goes unused here; the flags still mean a fresh
 * instance on every request.
 */
public final class VoIPTimerManagerImpl__Factory implements Factory<VoIPTimerManagerImpl> {
  @Override
  public VoIPTimerManagerImpl createInstance(Scope scope) {
    // No binding is needed for this call, since nothing is resolved from the scope before the
    // constructor runs.
    return new VoIPTimerManagerImpl();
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
