/*
 * Constructs WorkspaceInviteAlreadyHaveAnAccountViewModel for Toothpick, the largest of these
 * factories. It resolves seven domain use cases and a UiMapper from the supplied scope and passes
 * all eight to the constructor. With every annotation flag false, the view model is unscoped, so
 * each injection creates a fresh instance that Toothpick does not hold on to.
 */
package com.selvevik.featureauthworkspace.presentation.invitealreadyhaveanaccount;

import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper;
import com.selvevik.featureauthworkspace.domain.AnyWorkspaceAvailableUseCase;
import com.selvevik.featureauthworkspace.domain.ClearInvitationUseCase;
import com.selvevik.featureauthworkspace.domain.GetAccountUseCase;
import com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase;
import com.selvevik.featureauthworkspace.domain.SendCodeToEmailUseCase;
import com.selvevik.featureauthworkspace.domain.SendCodeToPhoneUseCase;
import com.selvevik.featureauthworkspace.domain.SetCurrentAccountUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceInviteAlreadyHaveAnAccountViewModel__Factory implements Factory<WorkspaceInviteAlreadyHaveAnAccountViewModel> {
  @Override
  public WorkspaceInviteAlreadyHaveAnAccountViewModel createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so all eight lookups run there. If any type is
    // unbound, getInstance throws and the constructor is never reached.
    scope = getTargetScope(scope);
    GetWorkspaceDataUseCase getWorkspaceDataUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase.class);
    SendCodeToPhoneUseCase sendCodeToPhoneUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.SendCodeToPhoneUseCase.class);
    SendCodeToEmailUseCase sendCodeToEmailUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.SendCodeToEmailUseCase.class);
    GetAccountUseCase getAccountUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.GetAccountUseCase.class);
    SetCurrentAccountUseCase setCurrentAccountUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.SetCurrentAccountUseCase.class);
    AnyWorkspaceAvailableUseCase anyWorkspaceAvailableUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.AnyWorkspaceAvailableUseCase.class);
    ClearInvitationUseCase clearInvitationUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.ClearInvitationUseCase.class);
    UiMapper uiMapper = scope.getInstance(com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper.class);
    // The eight values are passed in the order the constructor declares, with the phone code
    // sender before the email code sender and the mapper last.
    return new WorkspaceInviteAlreadyHaveAnAccountViewModel(getWorkspaceDataUseCase, sendCodeToPhoneUseCase, sendCodeToEmailUseCase, getAccountUseCase, setCurrentAccountUseCase, anyWorkspaceAvailableUseCase, clearInvitationUseCase, uiMapper);
  }

  /**
   * False here and in the four checks below tells Toothpick that the class carries neither scope
   * nor provider-level caching annotations.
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

  /**
   * Returning the argument unchanged keeps resolution in the requesting scope rather than moving
   * it to another one.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
