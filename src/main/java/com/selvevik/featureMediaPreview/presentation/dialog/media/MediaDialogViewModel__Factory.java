/*
 * Builds a MediaDialogViewModel for Toothpick from three use cases found in the requesting scope:
 * loading a media preview, deleting a message and getting the user's own id. Each use case is made
 * by its own factory from a Repository in the same scope. The lookups happen in constructor order,
 * and every flag answers false.
 */
package com.selvevik.featureMediaPreview.presentation.dialog.media;

import com.selvevik.featureMediaPreview.domain.DeleteMessageUseCase;
import com.selvevik.featureMediaPreview.domain.GetSelfIdUseCase;
import com.selvevik.featureMediaPreview.domain.LoadMediaPreviewUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class MediaDialogViewModel__Factory implements Factory<MediaDialogViewModel> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public MediaDialogViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each of these three lookups resolves a Repository in this scope on its own. A scope with no
    // Repository therefore fails at this first lookup.
    LoadMediaPreviewUseCase loadMediaPreviewUseCase = targetScope.getInstance(LoadMediaPreviewUseCase.class);
    DeleteMessageUseCase deleteMessageUseCase = targetScope.getInstance(DeleteMessageUseCase.class);
    GetSelfIdUseCase getSelfIdUseCase = targetScope.getInstance(GetSelfIdUseCase.class);
    return new MediaDialogViewModel(loadMediaPreviewUseCase, deleteMessageUseCase, getSelfIdUseCase);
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
  public boolean hasSingletonAnnotation() {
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
}
