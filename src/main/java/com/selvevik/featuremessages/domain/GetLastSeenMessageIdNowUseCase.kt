/*
 * Reads synchronously, without subscribing, the last seen message id of the counter fixed by the
 * injected InternalCounterId.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.featuremessages.ChatModule
import com.selvevik.featuremessages.data.load.LoadMessagesRepository

import toothpick.InjectConstructor

@InjectConstructor
class GetLastSeenMessageIdNowUseCase(
    private val internalCounterId: ChatModule.InternalCounterId,
    private val repository: LoadMessagesRepository
) {

    /**
     * Returns null when the counter is missing, its id is null, or it is -1. For example, 42 comes
     * back as 42 and -1 becomes null.
     */
    operator fun invoke(): Long? =
        repository.getCounter(internalCounterId.value)
            ?.lastSeenMessageId
            ?.takeIf { it != -1L }
}
