/*
 * Removes an auth method through the repository as a Completable use case, with
 * SchedulersProvider.ui() given as postExecutionThread.
 */
package com.selvevik.featureSettingsAuthMethods.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureSettingsAuthMethods.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class RemoveAuthMethodUseCase(
    private val repository: Repository,
) :
    CompletableUseCase<RemoveAuthMethodUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * No id is taken because Request is an empty object, so which method gets removed is not
     * chosen in this class.
     */
    override fun buildUseCase(params: Request): Completable {
        return repository.removeAuthMethod()
    }

    object Request
}
