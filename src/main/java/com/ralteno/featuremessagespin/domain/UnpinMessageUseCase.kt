/*
 * Unpins a message in two steps: it first looks up the light pinned record by message id, then
 * calls Repository.unpinMessage with that record's pinId.
 */
package com.ralteno.featuremessagespin.domain

import com.ralteno.featuremessagespin.data.Repository
import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import io.reactivex.Completable
import toothpick.InjectConstructor

/**
 * It sets SchedulersProvider.ui() as postExecutionThread.
 */
@InjectConstructor
class UnpinMessageUseCase(
    private val repository: Repository
) : CompletableUseCase<UnpinMessageUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    /**
     * The lookup uses only the message id, while the chat id is used only for the unpin call. If
     * the lookup fails, its error passes through and unpinMessage is never called.
     */
    override fun buildUseCase(params: Request): Completable = repository
        .getLightPinnedMessageByMessageId(params.messageId)
        .flatMapCompletable { pinMessage ->
            repository.unpinMessage(
                chatId = params.chatId,
                messageId = params.messageId,
                pinId = pinMessage.pinId
            )
        }

    data class Request(
        val chatId: Long,
        val messageId: Long
    )

}
