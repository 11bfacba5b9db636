/*
 * Turns AppException failures into VmState.Error values for the auth-methods settings screens, and
 * subclasses pass their use cases through to BaseViewModel. detectError sends bad-request failures
 * to detectErrors, which reports each error type the request carried. Any other failure is
 * reported with the exception's own titleId.
 */
package com.selvevik.featureSettingsAuthMethods.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.usecase.UseCase
import com.selvevik.network.errors.exceptions.AppException
import com.selvevik.network.errors.exceptions.AppException.BadRequestException.EBadRequestError
import com.selvevik.shareui.ContextString

abstract class BaseSettingsAuthMethodsViewModel(
    vararg useCases: UseCase
) : BaseViewModel<VmAction, VmState>(
    *useCases
) {
    /**
     * Subclasses call this for failures; only BadRequestException skips its own titleId and goes
     * to the overridable per-type handler.
     */
    protected fun detectError(aError: AppException) {
        when (aError) {
            is AppException.BadRequestException -> detectErrors(aError)
            else -> updateError(
                VmState.Error(ContextString(aError.titleId))
            )
        }
    }

    protected open fun detectErrors(bReqError: AppException.BadRequestException) {
        // Walks the types in list order and calls updateError for each one, so an empty types list
        // reports nothing.
        bReqError.types.forEach { error ->
            when (error) {
                EBadRequestError.PHONE_CODE_TOO_MANY_ATTEMPS -> updateError(
                    VmState.Error(
                        ContextString(error.titleId)
                    )
                )
                else -> {
                }
            }
            updateError(
                VmState.Error(
                    ContextString(error.titleId)
                )
            )
        }
    }
}
