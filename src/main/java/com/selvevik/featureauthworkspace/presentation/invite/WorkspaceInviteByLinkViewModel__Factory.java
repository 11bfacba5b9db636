package com.selvevik.featureauthworkspace.presentation.invite;

import com.selvevik.featureauthworkspace.domain.GetInviteInformationUseCase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for WorkspaceInviteByLinkViewModel, which needs the invite link string as well
 * as a use case.
 */
public final class WorkspaceInviteByLinkViewModel__Factory implements Factory<WorkspaceInviteByLinkViewModel> {
  @Override
  public WorkspaceInviteByLinkViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    GetInviteInformationUseCase getInviteInformationUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.GetInviteInformationUseCase.class);
    // The String is looked up by the name "com.selvevik.featureauthworkspace.InviteLink", so a
    // binding with exactly that name must exist in the scope; a plain unnamed String binding does
    // not match.
    String inviteLink = scope.getInstance(java.lang.String.class, "com.selvevik.featureauthworkspace.InviteLink");
    return new WorkspaceInviteByLinkViewModel(getInviteInformationUseCase, inviteLink);
  }

  /**
   * Unscoped: each request yields a new view model.
   */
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
