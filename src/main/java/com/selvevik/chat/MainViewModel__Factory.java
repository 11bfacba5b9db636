/*
 * Creates a MainViewModel with its no-argument constructor and reports no scope or singleton
 * marking, so Toothpick keeps no instance built here.
 */
package com.selvevik.chat;

import toothpick.Factory;
import toothpick.Scope;

public final class MainViewModel__Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel createInstance(Scope scope) {
    // The scope argument is unused, so no binding is looked up for this call.
    return new MainViewModel();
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
