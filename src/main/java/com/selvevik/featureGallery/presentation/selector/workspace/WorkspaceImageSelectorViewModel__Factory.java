/*
 * Builds a WorkspaceImageSelectorViewModel for Toothpick with the workspace avatar observe and
 * save use cases taken from the requesting scope. Every annotation check answers false, so each
 * injection gets its own new view model.
 */
package com.selvevik.featureGallery.presentation.selector.workspace;

import com.selvevik.featureGallery.domain.ObserveWorkspaceAvatarUseCase;
import com.selvevik.featureGallery.domain.SaveWorkspaceAvatarUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceImageSelectorViewModel__Factory implements Factory<WorkspaceImageSelectorViewModel> {
  @Override
  public WorkspaceImageSelectorViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups run in the caller's scope, since getTargetScope returns its argument; the two
    // use cases reach the constructor in this same order, observe then save.
    ObserveWorkspaceAvatarUseCase observeWorkspaceAvatarUseCase = targetScope.getInstance(ObserveWorkspaceAvatarUseCase.class);
    SaveWorkspaceAvatarUseCase saveWorkspaceAvatarUseCase = targetScope.getInstance(SaveWorkspaceAvatarUseCase.class);
    return new WorkspaceImageSelectorViewModel(observeWorkspaceAvatarUseCase, saveWorkspaceAvatarUseCase);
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
