/*
 * Wraps the repository's photo update as a SingleUseCase, passing SchedulersProvider.ui() to it as
 * the post-execution thread.
 */
package com.selvevik.feature.account.create.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.feature.account.create.data.Repository

import io.reactivex.Single

import javax.inject.Inject

class UpdateProfilePhotoUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, UpdateProfilePhotoUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        // The same imagePath string goes to the server and, once the server call succeeds, is
        // stored locally as the account photo.
        return repository.updateProfilePhoto(params.imagePath)
    }

    class Request(val imagePath: String)

}
