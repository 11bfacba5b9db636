/*
 * Use case that returns Repository.getInternalCounterId for a chat as a Single of Long.
 * threadExecutor is set to the network scheduler and postExecutionThread to the UI one.
 */
package com.selvevik.featureattachments.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureattachments.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetInternalCounterIdUseCase(
        private val repository: Repository
) : SingleUseCase<Long, GetInternalCounterIdUseCase.Request>(
        threadExecutor = SchedulersProvider.network(),
        postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<Long> {
        return repository.getInternalCounterId(params.chatId)
    }

    /**
     * Single-field parameter whose chatId is the only value passed to the repository.
     */
    data class Request(val chatId: Long)

}
