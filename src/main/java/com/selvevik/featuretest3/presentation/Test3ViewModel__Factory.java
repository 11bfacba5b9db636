/*
 * Creates a Test3ViewModel for Toothpick and hands it the Transformer found in the requesting
 * scope. The target scope stays the caller's scope and every annotation flag is false, so the view
 * model is unscoped and built again on each request.
 */
package com.selvevik.featuretest3.presentation;

import com.selvevik.core.transformer.Transformer;

import toothpick.Factory;
import toothpick.Scope;

public final class Test3ViewModel__Factory implements Factory<Test3ViewModel> {
  @Override
  public Test3ViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The binding for Transformer that the scope chain holds decides which instance the view model
    // receives.
    Transformer transformer = targetScope.getInstance(Transformer.class);
    return new Test3ViewModel(transformer);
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
