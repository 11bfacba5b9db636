/*
 * Deletes a message by its unique id through the repository as a single-result use case. The
 * Boolean from the repository is passed on unchanged and delivered on the UI scheduler.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featuremessages.data.Repository

import toothpick.InjectConstructor

@InjectConstructor
class DeleteMessageUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, DeleteMessageUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    class Request(val uniqId: Long)

    /**
     * No checks are added here; any failure comes from the repository's Single.
     */
    override fun buildUseCase(params: Request) = repository.deleteMessage(params.uniqId)
}
