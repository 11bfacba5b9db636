/*
 * Forwards a workspace title, description and photo string to Repository.createWorkspaceInfo and
 * returns its Boolean Single, with SchedulersProvider.ui() as the post-execution thread.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class CreateWorkspaceUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, CreateWorkspaceUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.createWorkspaceInfo(params.title, params.description, params.photo)
    }

    /**
     * All three fields are non-null Strings and are passed in the order title, description, photo,
     * so a caller without a photo must still supply a string.
     */
    data class Request(
        val title: String,
        val description: String,
        val photo: String
    )
}
