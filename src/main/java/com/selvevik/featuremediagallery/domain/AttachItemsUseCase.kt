/*
 * Attaches gallery items, given by their integer ids, to one chat by delegating to
 * Repository.attachItems, and passes SchedulersProvider.ui() to the base class as the
 * post-execution thread, unlike the two fetch use cases.
 */
package com.selvevik.featuremediagallery.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featuremediagallery.data.Repository
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class AttachItemsUseCase(private val repository: Repository) : CompletableUseCase<AttachItemsUseCase.Request>(
        postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Completable = repository.attachItems(params.itemsIds, params.chatId)

    data class Request(val itemsIds: List<Int>, val chatId: Long)
}
