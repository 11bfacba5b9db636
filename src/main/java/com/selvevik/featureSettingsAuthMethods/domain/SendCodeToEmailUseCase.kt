/*
 * Sends a code to a given email through the repository as a Completable use case: the caller
 * builds a Request with the address and gets completion or an error back.
 */
package com.selvevik.featureSettingsAuthMethods.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureSettingsAuthMethods.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class SendCodeToEmailUseCase(
    private val repository: Repository,
) :
    CompletableUseCase<SendCodeToEmailUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    data class Request(
        val email: String,
    )

    /**
     * The email is forwarded exactly as given, with no trimming or format check at this layer.
     */
    override fun buildUseCase(params: Request): Completable {
        return repository.sendCodeToEmail(email = params.email)
    }
}
