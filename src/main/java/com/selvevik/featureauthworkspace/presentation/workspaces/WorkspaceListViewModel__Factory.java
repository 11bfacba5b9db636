/*
 * Builds a WorkspaceListViewModel for Toothpick by resolving GetWorkspaceDataUseCase,
 * UpdateWorkspaceUseCase, SignInToAvailableWorkspace and UiMapper from the requesting scope. With
 * all flags false, each injection produces a separate view model instance that is tied to no
 * particular scope.
 */
package com.selvevik.featureauthworkspace.presentation.workspaces;

import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper;
import com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase;
import com.selvevik.featureauthworkspace.domain.SignInToAvailableWorkspace;
import com.selvevik.featureauthworkspace.domain.UpdateWorkspaceUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceListViewModel__Factory implements Factory<WorkspaceListViewModel> {
  @Override
  public WorkspaceListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetWorkspaceDataUseCase getWorkspaceDataUseCase = targetScope.getInstance(GetWorkspaceDataUseCase.class);
    UpdateWorkspaceUseCase updateWorkspaceUseCase = targetScope.getInstance(UpdateWorkspaceUseCase.class);
    // The SignInToAvailableWorkspace instance is held in a local named signInToWorkspaceUseCase.
    // It fills the third constructor parameter, so the argument order below must follow the
    // constructor.
    SignInToAvailableWorkspace signInToWorkspaceUseCase = targetScope.getInstance(SignInToAvailableWorkspace.class);
    UiMapper uiMapper = targetScope.getInstance(UiMapper.class);
    return new WorkspaceListViewModel(getWorkspaceDataUseCase, updateWorkspaceUseCase, signInToWorkspaceUseCase, uiMapper
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False means no singleton caching, so Toothpick calls createInstance again for every request.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
