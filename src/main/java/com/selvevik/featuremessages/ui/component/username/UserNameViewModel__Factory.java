/*
 * Builds a UserNameViewModel for the Toothpick dependency-injection library using its no-argument
 * constructor, so nothing is looked up in the scope. All five flag methods report false, and
 * getTargetScope passes the scope through unchanged.
 */
package com.selvevik.featuremessages.ui.component.username;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UserNameViewModel__Factory implements Factory<UserNameViewModel> {
  @Override
  public UserNameViewModel createInstance(Scope scope) {
    // The scope argument is not used here, and each call returns a fresh object.
    UserNameViewModel userNameViewModel = new UserNameViewModel();
    return userNameViewModel;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
