/*
 * Gives Toothpick a way to create UIMapperImpl, which takes no dependencies, so createInstance
 * ignores the scope and returns a new mapper each time.
 */
package com.ralteno.featuremessagespin.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class UIMapperImpl__Factory implements Factory<UIMapperImpl> {
  @Override
  public UIMapperImpl createInstance(Scope scope) {
    return new UIMapperImpl();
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
  public boolean hasProvidesReleasableAnnotation() {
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

  /**
   * The scope is still returned unchanged here, though createInstance never calls this method.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
