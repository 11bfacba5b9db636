/*
 * Exposes the repository's stored old phone as a Single use case, handing SchedulersProvider.ui()
 * to the base class as the post-execution thread.
 */
package com.selvevik.featureSettingsAuthMethods.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureSettingsAuthMethods.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetOldPhoneUseCase(
    private val repository: Repository,
) :
    SingleUseCase<String, GetOldPhoneUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * The Request singleton holds nothing, so the repository Single is returned as is.
     */
    override fun buildUseCase(params: Request): Single<String> {
        return repository.getOldPhone()
    }

    object Request
}
