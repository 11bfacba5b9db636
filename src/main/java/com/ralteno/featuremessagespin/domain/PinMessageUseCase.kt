/*
 * Pins a message by passing a chat id and a message id to Repository.pinMessage and exposing the
 * result as a Completable with no value.
 */
package com.ralteno.featuremessagespin.domain

import com.ralteno.featuremessagespin.data.Repository
import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import io.reactivex.Completable
import toothpick.InjectConstructor

/**
 * It uses SchedulersProvider.ui() as postExecutionThread, so completion or error is delivered on
 * the scheduler that ui() returns.
 */
@InjectConstructor
class PinMessageUseCase(
    private val repository: Repository
) : CompletableUseCase<PinMessageUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Completable =
        repository.pinMessage(params.chatId, params.messageId)

    data class Request(
        val chatId: Long,
        val messageId: Long,
    )

}
