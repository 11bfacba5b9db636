/*
 * Supplies LinkViewModel instances to the Toothpick injector by calling the no-argument
 * constructor, so the scope passed to createInstance is never read.
 */
package com.selvevik.featuremessages.ui.component.link;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LinkViewModel__Factory implements Factory<LinkViewModel> {
  @Override
  public LinkViewModel createInstance(Scope scope) {
    return new LinkViewModel();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag in this class returns false, so Toothpick gets no request to cache the object as a
   * singleton or to release it, and the class reports no scope annotation.
   */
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
