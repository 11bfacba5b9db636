/*
 * Builds a WorkspaceEditViewModel for the Toothpick injector from six dependencies read out of the
 * given scope: two use cases from this feature's domain package, three use cases from the
 * featureGallery domain package, and a UiMapper. createInstance resolves them one after another
 * and passes them to the constructor in that same order. All five flag methods return false, so
 * the factory declares no scope, singleton or releasable annotation.
 */
package com.selvevik.featureworkspaceedit.presentation;

import com.selvevik.featureGallery.domain.ReadWorkspaceAvatarUseCase;
import com.selvevik.featureGallery.domain.SaveWorkspaceAvatarUseCase;
import com.selvevik.featureGallery.domain.UploadImageUseCase;
import com.selvevik.featureworkspaceedit.data.mapper.UiMapper;
import com.selvevik.featureworkspaceedit.domain.UpdateWorkspaceUseCase;
import com.selvevik.featureworkspaceedit.domain.WorkspaceInfoUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceEditViewModel__Factory implements Factory<WorkspaceEditViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public WorkspaceEditViewModel createInstance(Scope scope) {
    // Every lookup uses the caller's scope unchanged, so that scope must be able to supply all six
    // types before the view model can be built.
    Scope targetScope = getTargetScope(scope);
    WorkspaceInfoUseCase workspaceInfoUseCase =
        (WorkspaceInfoUseCase)targetScope.getInstance(WorkspaceInfoUseCase.class);
    ReadWorkspaceAvatarUseCase readWorkspaceAvatarUseCase =
        (ReadWorkspaceAvatarUseCase)targetScope.getInstance(ReadWorkspaceAvatarUseCase.class);
    UpdateWorkspaceUseCase updateWorkspaceUseCase =
        (UpdateWorkspaceUseCase)targetScope.getInstance(UpdateWorkspaceUseCase.class);
    UploadImageUseCase uploadImageUseCase =
        (UploadImageUseCase)targetScope.getInstance(UploadImageUseCase.class);
    SaveWorkspaceAvatarUseCase saveWorkspaceAvatarUseCase =
        (SaveWorkspaceAvatarUseCase)targetScope.getInstance(SaveWorkspaceAvatarUseCase.class);
    UiMapper uiMapper = (UiMapper)targetScope.getInstance(UiMapper.class);
    // The argument order must match the constructor's parameter order. All six types differ, so a
    // mismatch would fail to compile rather than silently swap values.
    return new WorkspaceEditViewModel(workspaceInfoUseCase, readWorkspaceAvatarUseCase, updateWorkspaceUseCase, uploadImageUseCase, saveWorkspaceAvatarUseCase, uiMapper);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
