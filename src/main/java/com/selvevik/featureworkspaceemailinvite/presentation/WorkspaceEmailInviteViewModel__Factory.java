/*
 * Produces a WorkspaceEmailInviteViewModel for Toothpick, using the InviteViaEmailUseCase found in
 * the requesting scope. All flags return false, so the view model is declared neither scoped,
 * singleton nor releasable.
 */
package com.selvevik.featureworkspaceemailinvite.presentation;

import com.selvevik.featureworkspaceemailinvite.domain.InviteViaEmailUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceEmailInviteViewModel__Factory implements Factory<WorkspaceEmailInviteViewModel> {
  @Override
  public WorkspaceEmailInviteViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so the use case is looked up in the same scope that
    // asked for the view model.
    Scope targetScope = getTargetScope(scope);
    WorkspaceEmailInviteViewModel instance = new WorkspaceEmailInviteViewModel(
        targetScope.getInstance(InviteViaEmailUseCase.class));
    return instance;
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
