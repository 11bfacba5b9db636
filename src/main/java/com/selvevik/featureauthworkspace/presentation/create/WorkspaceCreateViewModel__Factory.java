/*
 * Creates WorkspaceCreateViewModel objects for Toothpick by resolving four collaborators from the
 * given scope and calling the constructor with them. No scope or singleton annotation is reported,
 * so each injection gets its own view model rather than a shared one.
 */
package com.selvevik.featureauthworkspace.presentation.create;

import com.selvevik.featureGallery.domain.ReadWorkspaceAvatarUseCase;
import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper;
import com.selvevik.featureauthworkspace.domain.CreateWorkspaceUseCase;
import com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceCreateViewModel__Factory implements Factory<WorkspaceCreateViewModel> {
  @Override
  public WorkspaceCreateViewModel createInstance(Scope scope) {
    // getTargetScope is the identity here, so resolution starts in the caller's scope. A type that
    // scope cannot provide makes getInstance throw before construction.
    scope = getTargetScope(scope);
    CreateWorkspaceUseCase createWorkspaceUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.CreateWorkspaceUseCase.class);
    GetWorkspaceDataUseCase getWorkspaceDataUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase.class);
    // The workspace avatar reader comes from the gallery feature package, unlike the other three
    // dependencies.
    ReadWorkspaceAvatarUseCase readWorkspaceAvatarUseCase = scope.getInstance(com.selvevik.featureGallery.domain.ReadWorkspaceAvatarUseCase.class);
    UiMapper uiMapper = scope.getInstance(com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper.class);
    return new WorkspaceCreateViewModel(createWorkspaceUseCase, getWorkspaceDataUseCase, readWorkspaceAvatarUseCase, uiMapper);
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
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
