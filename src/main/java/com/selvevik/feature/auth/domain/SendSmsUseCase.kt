/*
 * Asks the repository to send the code again to a phone number, with the Boolean result observed
 * on the UI scheduler.
 */
package com.selvevik.feature.auth.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.feature.auth.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SendSmsUseCase(private val repository: Repository) :
    SingleUseCase<Boolean, SendSmsUseCase.Request>(
        postExecutionThread = SchedulersProvider.ui()
    ) {
    override fun buildUseCase(params: Request): Single<Boolean> {
        // Both this and SendCodeUseCase take only the phone, but this one calls resendCode instead
        // of sendCode.
        return repository.resendCode(
            phone = params.phone
        )
    }

    data class Request(val phone: Long)
}
