/*
 * Creates an AvatarViewModel with no dependencies. The annotation flags are all false, so the
 * injector treats it as unscoped and not a singleton.
 */
package com.selvevik.featuremessages.ui.component.avatar;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
@SuppressWarnings({
    "unused",
    "UNCHECKED_CAST"
})
public final class AvatarViewModel__Factory implements Factory<AvatarViewModel> {
  @Override

  public AvatarViewModel createInstance(Scope scope) {
    // The scope argument is ignored because the constructor takes no parameters.
    return new AvatarViewModel();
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
