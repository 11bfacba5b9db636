/*
 * Supplies RequiredTargetDataSourceImpl instances to Toothpick through its no-argument
 * constructor, so the scope is never consulted for dependencies. getTargetScope returns its
 * argument and each annotation check returns false.
 */
package com.selvevik.featuremessages.data.requiredtarget;

import toothpick.Factory;
import toothpick.Scope;

public final class RequiredTargetDataSourceImpl__Factory implements Factory<RequiredTargetDataSourceImpl> {
  @Override
  public RequiredTargetDataSourceImpl createInstance(Scope scope) {

    // No getTargetScope call is made here because nothing is read from the scope.
    return new RequiredTargetDataSourceImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
