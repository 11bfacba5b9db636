/*
 * Builds a WorkspaceInviteExpiredViewModel for Toothpick by taking a GetCurrentAccountUseCase and
 * a UiMapper from the requesting scope and passing them to the constructor in that order. Each
 * flag below answers false, so Toothpick treats the view model as unscoped and builds a fresh one
 * on every request.
 */
package com.selvevik.featureauthworkspace.presentation.inviteexpired;

import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper;
import com.selvevik.featureauthworkspace.domain.GetCurrentAccountUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceInviteExpiredViewModel__Factory implements Factory<WorkspaceInviteExpiredViewModel> {
  @Override
  public WorkspaceInviteExpiredViewModel createInstance(Scope scope) {
    // getTargetScope hands back its argument, so both lookups resolve from whichever scope asked
    // for the view model.
    Scope targetScope = getTargetScope(scope);
    GetCurrentAccountUseCase getCurrentAccountUseCase = targetScope.getInstance(GetCurrentAccountUseCase.class);
    UiMapper uiMapper = targetScope.getInstance(UiMapper.class);
    return new WorkspaceInviteExpiredViewModel(getCurrentAccountUseCase, uiMapper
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
