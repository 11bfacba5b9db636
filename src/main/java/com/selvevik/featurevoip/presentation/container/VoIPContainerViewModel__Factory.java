/*
 * Toothpick factory for VoIPContainerViewModel. It builds the view model with the no-argument
 * constructor, and every annotation flag is false.
 */
package com.selvevik.featurevoip.presentation.container;

import toothpick.Factory;
import toothpick.Scope;

/**
 * VoIPContainerViewModel takes no dependencies, so the scope goes unused here; the flags still mean a fresh
 * instance on every request.
 */
public final class VoIPContainerViewModel__Factory implements Factory<VoIPContainerViewModel> {
  @Override
  public VoIPContainerViewModel createInstance(Scope scope) {
    // Keeping one view model across activity recreation is left to installViewModelBinding in
    // VoIPContainerActivity, because these flags give no caching.
    return new VoIPContainerViewModel();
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
