/*
 * Fetches the current workspace name as a Single straight from the profile Repository. It passes
 * SchedulersProvider.ui() to SingleUseCase as its postExecutionThread.
 */
package com.selvevik.featureProfile.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureProfile.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class CurrentWorkspaceNameUseCase(
    private val repository: Repository
) : SingleUseCase<String, Unit>(
    postExecutionThread = SchedulersProvider.ui()
) {

    /**
     * Params is Unit because the lookup needs no input, and the repository's Single is returned as
     * is.
     */
    override fun buildUseCase(params: Unit): Single<String> {
        return repository.getCurrentWorkspaceName()
    }
}
