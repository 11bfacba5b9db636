/*
 * Builds a WorkspaceInviteByPersonalLinkViewModel for Toothpick: createInstance fetches three use
 * cases and a UiMapper from the caller's scope and passes them to the constructor. Every
 * annotation flag answers false, so no scope or singleton caching applies and each request yields
 * a new view model.
 */
package com.selvevik.featureauthworkspace.presentation.invitepersonal;

import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper;
import com.selvevik.featureauthworkspace.domain.ClearInvitationUseCase;
import com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase;
import com.selvevik.featureauthworkspace.domain.SendCodeToEmailUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceInviteByPersonalLinkViewModel__Factory implements Factory<WorkspaceInviteByPersonalLinkViewModel> {
  @Override
  public WorkspaceInviteByPersonalLinkViewModel createInstance(Scope scope) {
    // The lookups below follow the constructor's parameter order, and the constructor call must
    // keep matching it. Each lookup resolves in the incoming scope, since the target scope is that
    // same scope.
    Scope targetScope = getTargetScope(scope);
    GetWorkspaceDataUseCase getWorkspaceDataUseCase = targetScope.getInstance(GetWorkspaceDataUseCase.class);
    SendCodeToEmailUseCase sendCodeToEmailUseCase = targetScope.getInstance(SendCodeToEmailUseCase.class);
    ClearInvitationUseCase clearInvitationUseCase = targetScope.getInstance(ClearInvitationUseCase.class);
    UiMapper uiMapper = targetScope.getInstance(UiMapper.class);
    return new WorkspaceInviteByPersonalLinkViewModel(getWorkspaceDataUseCase, sendCodeToEmailUseCase, clearInvitationUseCase, uiMapper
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
