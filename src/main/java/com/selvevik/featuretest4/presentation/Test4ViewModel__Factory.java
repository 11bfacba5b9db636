/*
 * Builds a Test4ViewModel for Toothpick by pulling a Transformer from the requesting scope and
 * passing it to the constructor. All five annotation flags report false, so the view model is not
 * held as a singleton or releasable instance, and each request gets a fresh object.
 */
package com.selvevik.featuretest4.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class Test4ViewModel__Factory implements Factory<Test4ViewModel> {

  @Override
  public Test4ViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.core.transformer.Transformer transformer = targetScope.getInstance(com.selvevik.core.transformer.Transformer.class);
    return new Test4ViewModel(transformer);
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
