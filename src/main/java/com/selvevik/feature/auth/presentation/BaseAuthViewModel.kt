/*
 * Turns an AppException from an auth use case into error states. A bad-request exception is split
 * into its individual error types, and each one is posted through updateError. Any other exception
 * posts a single error with its own titleId.
 */
package com.selvevik.feature.auth.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.usecase.UseCase
import com.selvevik.network.errors.exceptions.AppException

abstract class BaseAuthViewModel(
        vararg useCases: UseCase
) : BaseViewModel<VmAction, VmState>(*useCases) {

    protected fun detectError(aError: AppException){
        if(aError is AppException.BadRequestException){
            detectErrors(aError)
        }else{
            updateError(VmState.Error(aError.titleId))
        }
    }

    /**
     * Open so that subclasses can change how each bad-request type is reported. Types are posted
     * in the order the exception lists them.
     */
    protected open fun detectErrors(bReqError: AppException.BadRequestException){
        for (e in bReqError.types) {
            if(e == AppException.BadRequestException.EBadRequestError.PHONE_CODE_TOO_MANY_ATTEMPS){
                updateError(VmState.Error(e.titleId))
            }
            updateError(VmState.Error(e.titleId))
        }
    }
}
