/*
 * Asks the repository to resend a code and emits its Boolean answer as a Single use case, with
 * SchedulersProvider.ui() as postExecutionThread.
 */
package com.selvevik.featureSettingsAuthMethods.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureSettingsAuthMethods.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class ResendCodeUseCase(
    private val repository: Repository,
) :
    SingleUseCase<Boolean, ResendCodeUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * The Boolean comes straight from repository.resendCode(), and this class neither maps nor
     * checks it.
     */
    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.resendCode()
    }

    object Request
}
