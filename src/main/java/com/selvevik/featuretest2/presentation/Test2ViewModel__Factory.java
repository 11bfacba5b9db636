/*
 * Gives Toothpick a Test2ViewModel made with its no-argument constructor, so the scope is not used
 * to build it. The target scope is the caller's own and every annotation flag is false, so each
 * request gets a new instance.
 */
package com.selvevik.featuretest2.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class Test2ViewModel__Factory implements Factory<Test2ViewModel> {
  @Override
  public Test2ViewModel createInstance(Scope scope) {
    return new Test2ViewModel();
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
