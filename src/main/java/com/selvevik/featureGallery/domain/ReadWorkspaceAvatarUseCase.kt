/*
 * Reads the workspace avatar path once, as a Single from the repository; it gives the base class
 * the ui scheduler as postExecutionThread and differs from ReadAvatarUseCase only in where the
 * path comes from.
 */
package com.selvevik.featureGallery.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureGallery.data.Repository
import io.reactivex.Single
import kotlin.Unit
import toothpick.InjectConstructor

@InjectConstructor
class ReadWorkspaceAvatarUseCase(
        private val repository: Repository
) : SingleUseCase<String, Unit>(
        postExecutionThread = SchedulersProvider.ui()
) {
    override fun buildUseCase(params: Unit): Single<String> = repository.getWorkspaceAvatarPath()
}
