/*
 * Exposes the repository's stream of media preview lists for one group, where each emission is a
 * whole list. Both schedulers stay at the base class defaults.
 */
package com.selvevik.featureMediaPreview.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureMediaPreview.data.MediaPreviewData
import com.selvevik.featureMediaPreview.data.Repository

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class GetMediaPreviewsUseCase(
    private val repository: Repository
) : FlowableUseCase<List<MediaPreviewData>, GetMediaPreviewsUseCase.Request>() {

    data class Request(val groupId: Long)

    override fun buildUseCase(params: Request): Flowable<List<MediaPreviewData>> = repository.getMediaPreviews(params.groupId)

}
