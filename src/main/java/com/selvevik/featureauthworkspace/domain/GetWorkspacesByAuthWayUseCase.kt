/*
 * Fetches workspaces for the chosen sign-in method by passing the caller's SignInData straight to
 * the repository. The Boolean result is observed on the UI scheduler instead of the base class
 * default.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository
import com.selvevik.featureauthworkspace.data.model.SignInData

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetWorkspacesByAuthWayUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, GetWorkspacesByAuthWayUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.getWorkspacesByAuthWay(params.signInData)
    }

    /**
     * Wraps SignInData so the call fits the base class's single-parameter shape.
     */
    data class Request(val signInData: SignInData)
}
