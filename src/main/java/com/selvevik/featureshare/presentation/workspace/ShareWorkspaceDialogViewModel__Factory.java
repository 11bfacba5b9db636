/*
 * Gives Toothpick a ShareWorkspaceDialogViewModel built with its no-argument constructor, so
 * nothing is read from the scope. The target scope is the one passed in and every annotation flag
 * is false, so each request gets a new instance.
 */
package com.selvevik.featureshare.presentation.workspace;

import toothpick.Factory;
import toothpick.Scope;

public final class ShareWorkspaceDialogViewModel__Factory implements Factory<ShareWorkspaceDialogViewModel> {
  @Override
  public ShareWorkspaceDialogViewModel createInstance(Scope scope) {
    return new ShareWorkspaceDialogViewModel();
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
