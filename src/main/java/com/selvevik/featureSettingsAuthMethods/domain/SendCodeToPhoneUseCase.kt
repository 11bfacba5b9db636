/*
 * Sends a code to a given phone number through the repository as a Completable use case: the
 * caller builds a Request with the number and gets completion or an error back.
 */
package com.selvevik.featureSettingsAuthMethods.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureSettingsAuthMethods.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class SendCodeToPhoneUseCase(
    private val repository: Repository,
) :
    CompletableUseCase<SendCodeToPhoneUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    data class Request(
        val phone: String,
    )

    /**
     * The phone is forwarded exactly as given, with no trimming or format check at this layer.
     */
    override fun buildUseCase(params: Request): Completable {
        return repository.sendCodeToPhone(phone = params.phone)
    }
}
