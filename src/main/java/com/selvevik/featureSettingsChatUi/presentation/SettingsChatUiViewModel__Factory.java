/*
 * Supplies SettingsChatUiViewModel to Toothpick through its no-argument constructor and reads
 * nothing from the scope. All flags return false, so no instance is cached or released.
 */
package com.selvevik.featureSettingsChatUi.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsChatUiViewModel__Factory implements Factory<SettingsChatUiViewModel> {
  @Override
  public SettingsChatUiViewModel createInstance(Scope scope) {
    // The scope argument goes unused because the view model takes no dependencies, so each call
    // returns a new object.
    return new SettingsChatUiViewModel();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
