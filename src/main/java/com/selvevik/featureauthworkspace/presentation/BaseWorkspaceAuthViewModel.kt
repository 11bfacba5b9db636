/*
 * Turns an AppException into AuthWorkspaceState.Error updates for the workspace auth view models.
 * Bad-request errors are split into their listed types, and subclasses pass their use cases on to
 * BaseViewModel.
 */
package com.selvevik.featureauthworkspace.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.usecase.UseCase
import com.selvevik.network.errors.exceptions.AppException

abstract class BaseWorkspaceAuthViewModel(
  vararg useCases: UseCase
) : BaseViewModel<AuthWorkspaceAction, AuthWorkspaceState>(*useCases) {

  /**
   * A bad-request error goes to detectErrors. Any other exception posts one Error built from its
   * own titleId.
   */
  fun detectError(aError: AppException) {
    if (aError is AppException.BadRequestException) {
      detectErrors(aError)
    } else {
      updateError(AuthWorkspaceState.Error(aError.titleId))
    }
  }

  /**
   * Posts errors in list order, one or more for each type. An empty types list posts nothing.
   * Subclasses may override this.
   */
  protected open fun detectErrors(bReqError: AppException.BadRequestException) {
    for (e in bReqError.types) {
      if (e == AppException.BadRequestException.EBadRequestError.PHONE_CODE_TOO_MANY_ATTEMPS) {
        updateError(AuthWorkspaceState.Error(e.titleId))
      }
      updateError(AuthWorkspaceState.Error(e.titleId))
    }
  }
}
