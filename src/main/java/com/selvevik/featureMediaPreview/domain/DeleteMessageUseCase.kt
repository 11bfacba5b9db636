/*
 * Wraps the repository's message deletion as a Completable use case and hands the base class the
 * UI scheduler as its post-execution thread.
 */
package com.selvevik.featureMediaPreview.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureMediaPreview.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class DeleteMessageUseCase(
    private val repository: Repository
) : CompletableUseCase<DeleteMessageUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    /**
     * A plain class rather than a data class, so two requests with the same id are not equal.
     */
    class Request(val internalId: Long)

    override fun buildUseCase(params: Request): Completable =
        repository.deleteMessage(params.internalId)
}
