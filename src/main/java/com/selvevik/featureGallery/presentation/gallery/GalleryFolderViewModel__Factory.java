/*
 * Gives Toothpick a new GalleryFolderViewModel each time one is requested. The view model takes no
 * dependencies, and every annotation check answers false.
 */
package com.selvevik.featureGallery.presentation.gallery;

import toothpick.Factory;
import toothpick.Scope;

public final class GalleryFolderViewModel__Factory implements Factory<GalleryFolderViewModel> {
  @Override
  public GalleryFolderViewModel createInstance(Scope scope) {
    // No scope lookup is needed because the constructor takes nothing; the scope argument goes
    // unused here.
    return new GalleryFolderViewModel();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
