/*
 * Builds a WorkspaceInviteByPublicLinkViewModel for Toothpick from a GetWorkspaceDataUseCase, a
 * ClearInvitationUseCase and a UiMapper, all taken from the scope that asks for the view model.
 * Because every flag below is false, Toothpick neither caches nor scopes the result.
 */
package com.selvevik.featureauthworkspace.presentation.invitepublic;

import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper;
import com.selvevik.featureauthworkspace.domain.ClearInvitationUseCase;
import com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceInviteByPublicLinkViewModel__Factory implements Factory<WorkspaceInviteByPublicLinkViewModel> {
  @Override
  public WorkspaceInviteByPublicLinkViewModel createInstance(Scope scope) {
    // Lookups go straight to the caller's scope, because getTargetScope returns its argument
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    GetWorkspaceDataUseCase getWorkspaceDataUseCase = targetScope.getInstance(GetWorkspaceDataUseCase.class);
    ClearInvitationUseCase clearInvitationUseCase = targetScope.getInstance(ClearInvitationUseCase.class);
    UiMapper uiMapper = targetScope.getInstance(UiMapper.class);
    return new WorkspaceInviteByPublicLinkViewModel(getWorkspaceDataUseCase, clearInvitationUseCase, uiMapper
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Answering false leaves the view model free to be created in any scope, rather than only in one
   * named by an annotation.
   */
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
