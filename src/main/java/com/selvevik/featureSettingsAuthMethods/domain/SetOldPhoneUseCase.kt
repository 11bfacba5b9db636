/*
 * Stores an old phone through the repository as a Completable use case, with
 * SchedulersProvider.ui() given as postExecutionThread.
 */
package com.selvevik.featureSettingsAuthMethods.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureSettingsAuthMethods.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class SetOldPhoneUseCase(
    private val repository: Repository
) : CompletableUseCase<SetOldPhoneUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * phone defaults to null, so Request() is valid and passes null on to repository.setOldPhone,
     * which decides what null means.
     */
    data class Request(
        val phone: String? = null,
    )

    override fun buildUseCase(params: Request): Completable {
        return repository.setOldPhone(phone = params.phone)
    }
}
