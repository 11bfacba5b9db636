/*
 * Marks a message as seen. It reads the counter for the injected internal counter id and confirms
 * the message only when it differs from the stored last seen one and is not behind it.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featuremessages.ChatModule
import com.selvevik.featuremessages.data.NewRepository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class SeenMessageUseCase(
    private val internalCounterId: ChatModule.InternalCounterId,
    private val repository: NewRepository
) : CompletableUseCase<SeenMessageUseCase.Request>() {
    override fun buildUseCase(params: Request): Completable {
        // For example, with stored id 5 at position 10, id 7 at position 12 is confirmed. Id 5
        // again, or position 8, completes with no call. A missing stored position counts as 0.
        return repository.getCounter(internalCounterId.value).flatMapCompletable {
            // a last seen id of -1 never counts as already seen
            if ((it.lastSeenMessageId != params.messageId
                        || it.lastSeenMessageId == -1L)
                && params.messagePosition >= (it.lastSeenMessagePosition ?: 0L)
            ) {
                // When the counter has no group id, there is nothing to confirm against, so the
                // stream just completes.
                it.groupId?.let { id -> repository.confirmMessage(id, params.messageId, params.messagePosition) } ?: run {
                    Completable.complete()
                }
            } else Completable.complete()
        }
    }

    data class Request(
        val messageId: Long,
        val messagePosition: Long
    )
}
