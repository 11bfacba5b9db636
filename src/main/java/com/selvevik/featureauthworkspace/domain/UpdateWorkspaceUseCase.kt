/*
 * Updates one workspace by id and returns the repository's resulting list of WorkspaceData. No
 * postExecutionThread is given, so results arrive on the base class's default scheduler rather
 * than the UI one.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository
import com.selvevik.featureauthworkspace.data.model.WorkspaceData

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class UpdateWorkspaceUseCase(
    private val repository: Repository
) : SingleUseCase<List<WorkspaceData>, UpdateWorkspaceUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<List<WorkspaceData>> {
        return repository.updateWorkspace(params.workspaceId)
    }

    data class Request(val workspaceId: Long)
}
