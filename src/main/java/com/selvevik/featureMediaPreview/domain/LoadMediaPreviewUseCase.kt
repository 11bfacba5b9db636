/*
 * Loads one media preview by internal id as a Flowable of single items, unlike the list stream in
 * GetMediaPreviewsUseCase.
 */
package com.selvevik.featureMediaPreview.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureMediaPreview.data.MediaPreviewData
import com.selvevik.featureMediaPreview.data.Repository

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class LoadMediaPreviewUseCase(
    private val repository: Repository
) : FlowableUseCase<MediaPreviewData, LoadMediaPreviewUseCase.Request>(
    threadExecutor = SchedulersProvider.network(),
    postExecutionThread = SchedulersProvider.ui()
) {

    data class Request(val internalId: Long)

    override fun buildUseCase(params: Request): Flowable<MediaPreviewData> = repository.loadMediaPreview(params.internalId)
}
