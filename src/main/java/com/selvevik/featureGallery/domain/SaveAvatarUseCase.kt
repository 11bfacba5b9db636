/*
 * Saves a new avatar path through the repository and emits the Boolean that updateAvatarPath
 * returns, with the ui scheduler given to the base class as postExecutionThread.
 */
package com.selvevik.featureGallery.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureGallery.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SaveAvatarUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, SaveAvatarUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<Boolean> = repository.updateAvatarPath(params.path)

    /**
     * The path may be null and goes to updateAvatarPath as it is.
     */
    data class Request(
        val path: String?
    )
}
