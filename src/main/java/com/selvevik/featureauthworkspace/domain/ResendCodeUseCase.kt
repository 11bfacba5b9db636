package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

/**
 * Asks the repository to resend a code; the result is observed on the UI scheduler.
 */
@InjectConstructor
class ResendCodeUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, ResendCodeUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.resendCode()
    }

    /**
     * Empty, because the resend takes no arguments from the caller.
     */
    object Request
}
