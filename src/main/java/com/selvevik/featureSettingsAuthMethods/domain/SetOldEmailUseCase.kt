/*
 * Stores an old email through the repository as a Completable use case, with
 * SchedulersProvider.ui() given as postExecutionThread.
 */
package com.selvevik.featureSettingsAuthMethods.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureSettingsAuthMethods.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class SetOldEmailUseCase(
    private val repository: Repository
) : CompletableUseCase<SetOldEmailUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * email defaults to null, so Request() is valid and passes null on to repository.setOldEmail,
     * which decides what null means.
     */
    data class Request(
        val email: String? = null,
    )

    override fun buildUseCase(params: Request): Completable {
        return repository.setOldEmail(email = params.email)
    }
}
