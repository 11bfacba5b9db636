/*
 * Builds a WorkspaceCreateAccountViewModel for the Toothpick dependency injector. It pulls six
 * collaborators out of the scope it is handed and passes them to the constructor. The flags report
 * no scope, singleton or releasable annotation, so Toothpick does not cache the result and each
 * request yields a new view model.
 */
package com.selvevik.featureauthworkspace.presentation.account;

import com.selvevik.featureGallery.domain.ReadAvatarUseCase;
import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper;
import com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase;
import com.selvevik.featureauthworkspace.domain.SignInToNewWorkspace;
import com.selvevik.featureauthworkspace.domain.SignUpByInviteUseCase;
import com.selvevik.featureauthworkspace.domain.UpdateWorkspaceUserUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceCreateAccountViewModel__Factory implements Factory<WorkspaceCreateAccountViewModel> {
  @Override
  public WorkspaceCreateAccountViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every dependency below is resolved from
    // the requesting scope. If that scope cannot supply one, getInstance throws and no view model
    // is built.
    scope = getTargetScope(scope);
    GetWorkspaceDataUseCase getWorkspaceDataUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase.class);
    UpdateWorkspaceUserUseCase updateWorkspaceUserUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.UpdateWorkspaceUserUseCase.class);
    SignInToNewWorkspace signInToNewWorkspace = scope.getInstance(com.selvevik.featureauthworkspace.domain.SignInToNewWorkspace.class);
    ReadAvatarUseCase readAvatarUseCase = scope.getInstance(com.selvevik.featureGallery.domain.ReadAvatarUseCase.class);
    SignUpByInviteUseCase signUpByInviteUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.SignUpByInviteUseCase.class);
    UiMapper uiMapper = scope.getInstance(com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper.class);
    // The arguments must stay in the constructor's parameter order. ReadAvatarUseCase is the only
    // one taken from the gallery feature package.
    return new WorkspaceCreateAccountViewModel(getWorkspaceDataUseCase, updateWorkspaceUserUseCase, signInToNewWorkspace, readAvatarUseCase, signUpByInviteUseCase, uiMapper);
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
