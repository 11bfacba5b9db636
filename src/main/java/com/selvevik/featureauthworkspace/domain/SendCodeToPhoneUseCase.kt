package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureauthworkspace.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

/**
 * Completes without a value; only success or error reaches the caller. The outcome is
 * observed on the UI scheduler.
 */
@InjectConstructor
class SendCodeToPhoneUseCase(
    private val repository: Repository
) : CompletableUseCase<SendCodeToPhoneUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Completable {
        return repository.sendCodeToPhone(params.phone)
    }

    /**
     * The phone travels as a String here, while the user info request carries it as a Long.
     */
    data class Request(val phone: String)
}
