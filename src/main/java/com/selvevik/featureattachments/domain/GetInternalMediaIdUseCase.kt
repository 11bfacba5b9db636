/*
 * Use case that returns Repository.getInternalMediaId for a MediaId as a Single of Long, handing
 * back the repository's Single as is. threadExecutor is set to the network scheduler and
 * postExecutionThread to the UI one.
 */
package com.selvevik.featureattachments.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureattachments.data.Repository
import com.selvevik.featureattachments.data.model.MediaId

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetInternalMediaIdUseCase(
        private val repository: Repository
) : SingleUseCase<Long, MediaId>(
        threadExecutor = SchedulersProvider.network(),
        postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: MediaId): Single<Long> {
        return repository.getInternalMediaId(params)
    }

}
