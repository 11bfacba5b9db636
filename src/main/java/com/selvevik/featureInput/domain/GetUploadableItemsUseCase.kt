/*
 * A use case that streams the uploadable items of one chat from the repository. A new list is
 * emitted each time the repository's Flowable emits.
 */
package com.selvevik.featureInput.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureInput.data.Repository
import com.selvevik.featureInput.data.model.UploadableItemDataModel

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class GetUploadableItemsUseCase(private val repository: Repository) :
    FlowableUseCase<List<UploadableItemDataModel>, GetUploadableItemsUseCase.Request>() {

    /**
     * Items are not filtered or sorted here, so the list order is whatever the repository emits.
     */
    override fun buildUseCase(params: Request): Flowable<List<UploadableItemDataModel>> =
        repository.getUploadableItems(params.chatId)

    /**
     * As a data class, requests for the same chatId compare equal.
     */
    data class Request(val chatId: Long)
}
