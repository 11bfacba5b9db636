/*
 * Signs in to a new workspace through the repository and emits the Boolean result on the UI
 * scheduler.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SignInToNewWorkspace(
    private val repository: Repository
) : SingleUseCase<Boolean, SignInToNewWorkspace.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.signInToNewWorkspace()
    }

    /**
     * Carries no data, since the repository call needs no arguments, so one shared instance serves
     * every execution.
     */
    object Request
}
