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
class SendCodeToEmailUseCase(
    private val repository: Repository
) : CompletableUseCase<SendCodeToEmailUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Completable {
        return repository.sendCodeToEmail(params.email)
    }

    /**
     * The email string goes to the repository unchecked; no format check happens here.
     */
    data class Request(val email: String)
}
