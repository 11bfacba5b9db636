/*
 * Creates an ImageSelectorViewModel for Toothpick, resolving the ObserveAvatarUseCase and
 * SaveAvatarUseCase it needs from the requesting scope. Since every annotation check is false,
 * Toothpick makes a new instance per request.
 */
package com.selvevik.featureGallery.presentation.selector;

import com.selvevik.featureGallery.domain.ObserveAvatarUseCase;
import com.selvevik.featureGallery.domain.SaveAvatarUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ImageSelectorViewModel__Factory implements Factory<ImageSelectorViewModel> {
  @Override
  public ImageSelectorViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor takes the observe use case before the save use case; swapping these lines
    // changes nothing, but swapping the arguments below would not compile.
    ObserveAvatarUseCase observeAvatarUseCase = targetScope.getInstance(ObserveAvatarUseCase.class);
    SaveAvatarUseCase saveAvatarUseCase = targetScope.getInstance(SaveAvatarUseCase.class);
    return new ImageSelectorViewModel(observeAvatarUseCase, saveAvatarUseCase);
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
