/*
 * Returns the SignInData list from Repository.getAvailableAuthMethods as a SingleUseCase, with
 * SchedulersProvider.ui() given as the post-execution thread.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository
import com.selvevik.featureauthworkspace.data.model.SignInData
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetAvailableAuthMethodsUseCase(
    private val repository: Repository
) : SingleUseCase<List<SignInData>, GetAvailableAuthMethodsUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * Request has no fields, so params is unused, and an empty list from the repository is passed
     * through as is.
     */
    override fun buildUseCase(params: Request): Single<List<SignInData>> {
        return repository.getAvailableAuthMethods()
    }

    object Request
}
