/*
 * Stores a workspace avatar path through the repository and emits the Boolean it returns; callers
 * wrap the path in a Request, and the base class gets the ui scheduler as postExecutionThread.
 */
package com.selvevik.featureGallery.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureGallery.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SaveWorkspaceAvatarUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, SaveWorkspaceAvatarUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.updateWorkspaceAvatarPath(params.avatarPath)
    }

    /**
     * avatarPath may be null and is passed unchanged to updateWorkspaceAvatarPath.
     */
    data class Request(
        val avatarPath: String?
    )
}
