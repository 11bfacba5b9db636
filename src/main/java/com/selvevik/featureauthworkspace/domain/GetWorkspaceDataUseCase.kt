package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository
import com.selvevik.featureauthworkspace.data.model.WorkspaceAuthData

import io.reactivex.Single

import toothpick.InjectConstructor

/**
 * Wraps the repository's workspace data lookup; the subscription scheduler is set to the UI one
 * rather than left to the base class default.
 */
@InjectConstructor
class GetWorkspaceDataUseCase(
    private val repository: Repository
) : SingleUseCase<WorkspaceAuthData, GetWorkspaceDataUseCase.Request>(
    subscribeScheduler = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<WorkspaceAuthData> {
        return repository.getWorkspaceData()
    }

    /**
     * Carries no fields, since the lookup takes no input from the caller.
     */
    object Request
}
