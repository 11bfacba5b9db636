package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository
import com.selvevik.featureauthworkspace.data.model.WorkspaceAuthData

import io.reactivex.Single

import toothpick.InjectConstructor

/**
 * Wraps the repository's workspace data lookup; the result is observed on the UI scheduler
 * rather than on the base class default.
 */
@InjectConstructor
class GetWorkspaceDataUseCase(
    private val repository: Repository
) : SingleUseCase<WorkspaceAuthData, GetWorkspaceDataUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<WorkspaceAuthData> {
        return repository.workspaceData
    }

    /**
     * Carries no fields, since the lookup takes no input from the caller.
     */
    object Request
}
