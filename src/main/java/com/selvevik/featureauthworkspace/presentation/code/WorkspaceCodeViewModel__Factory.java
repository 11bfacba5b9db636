/*
 * Supplies WorkspaceCodeViewModel instances to Toothpick: createInstance fetches four dependencies
 * from the scope and hands them to the constructor. The annotation flags, all false, keep the view
 * model unscoped, so it is built anew on each request.
 */
package com.selvevik.featureauthworkspace.presentation.code;

import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper;
import com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase;
import com.selvevik.featureauthworkspace.domain.ResendCodeUseCase;
import com.selvevik.featureauthworkspace.domain.VerifyCodeUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceCodeViewModel__Factory implements Factory<WorkspaceCodeViewModel> {
  @Override
  public WorkspaceCodeViewModel createInstance(Scope scope) {
    // The scope passes through getTargetScope unchanged, so lookups happen in whatever scope asked
    // for the view model.
    scope = getTargetScope(scope);
    ResendCodeUseCase resendCodeUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.ResendCodeUseCase.class);
    VerifyCodeUseCase verifyCodeUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.VerifyCodeUseCase.class);
    GetWorkspaceDataUseCase getWorkspaceDataUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase.class);
    UiMapper uiMapper = scope.getInstance(com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper.class);
    // The four values are passed in the order the constructor declares: the resend and verify use
    // cases first, then workspace data and the mapper.
    return new WorkspaceCodeViewModel(resendCodeUseCase, verifyCodeUseCase, getWorkspaceDataUseCase, uiMapper);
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
