/*
 * Lets Toothpick create ForegroundDataSourceImpl objects, which take no dependencies. Every
 * annotation query returns false and getTargetScope returns the scope passed in.
 */
package com.selvevik.featureForeground.data;

import toothpick.Factory;
import toothpick.Scope;

public final class ForegroundDataSourceImpl__Factory implements Factory<ForegroundDataSourceImpl> {
  @Override
  public ForegroundDataSourceImpl createInstance(Scope scope) {
    // The scope argument is never consulted, because the constructor takes no arguments.
    return new ForegroundDataSourceImpl();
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
