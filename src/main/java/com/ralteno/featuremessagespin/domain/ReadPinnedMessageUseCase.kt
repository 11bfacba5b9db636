/*
 * Marks a pinned message as read by forwarding the chat id, message id and pin id to
 * Repository.readPinnedMessage as a Completable.
 */
package com.ralteno.featuremessagespin.domain

import com.ralteno.featuremessagespin.data.Repository
import com.selvevik.core.usecase.CompletableUseCase
import io.reactivex.Completable
import toothpick.InjectConstructor

/**
 * No postExecutionThread is given, so the base class default applies.
 */
@InjectConstructor
class ReadPinnedMessageUseCase(
    private val repository: Repository
) : CompletableUseCase<ReadPinnedMessageUseCase.Request>() {

    /**
     * Named arguments keep the three Long ids from being swapped by position.
     */
    override fun buildUseCase(params: Request): Completable = repository.readPinnedMessage(
        chatId = params.chatId,
        messageId = params.messageId,
        pinId = params.pinId
    )

    data class Request(
        val chatId: Long,
        val messageId: Long,
        val pinId: Long
    )

}
