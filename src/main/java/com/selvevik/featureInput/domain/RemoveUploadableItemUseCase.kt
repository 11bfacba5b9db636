/*
 * A use case that removes one uploadable item through the repository and returns a Completable
 * whose result is delivered on the UI scheduler.
 */
package com.selvevik.featureInput.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureInput.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class RemoveUploadableItemUseCase(private val repository: Repository) :
    CompletableUseCase<RemoveUploadableItemUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * The item is identified by its own id alone, so no chat id is needed to remove it.
     */
    override fun buildUseCase(params: Request): Completable = repository.removeUploadableItem(params.internalItemId)

    data class Request(val internalItemId: Long)
}
