/*
 * Builds a PhotoViewModel for Toothpick from the SaveAvatarUseCase and the
 * SaveWorkspaceAvatarUseCase found in the requesting scope. All the annotation checks answer
 * false, so each injection creates a new view model.
 */
package com.selvevik.featureGallery.presentation.photo;

import com.selvevik.featureGallery.domain.SaveAvatarUseCase;
import com.selvevik.featureGallery.domain.SaveWorkspaceAvatarUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class PhotoViewModel__Factory implements Factory<PhotoViewModel> {
  @Override
  public PhotoViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both use cases are resolved before construction and passed positionally, so the argument
    // order must keep matching the constructor: user avatar first, then workspace avatar.
    SaveAvatarUseCase saveAvatarUseCase = targetScope.getInstance(SaveAvatarUseCase.class);
    SaveWorkspaceAvatarUseCase saveWorkspaceAvatarUseCase = targetScope.getInstance(SaveWorkspaceAvatarUseCase.class);
    return new PhotoViewModel(saveAvatarUseCase, saveWorkspaceAvatarUseCase);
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
