/*
 * A use case that adds the image at a file path to a chat's list of uploadable items by calling
 * the repository. It returns a Completable whose result is delivered on the UI scheduler.
 */
package com.selvevik.featureInput.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureInput.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class AddImageUploadableItemUseCase(private val repository: Repository) :
    CompletableUseCase<AddImageUploadableItemUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Completable =
        repository.addImageUploadableItem(params.chatId, params.path)

    data class Request(val chatId: Long, val path: String)
}
