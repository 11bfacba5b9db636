/*
 * Streams the last seen message id of the injected counter as the counter changes. Each value is
 * wrapped in LastSeenMessageId so that a null id can still be emitted, since RxJava streams cannot
 * carry null.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featuremessages.ChatModule
import com.selvevik.featuremessages.data.load.LoadMessagesRepository

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class GetLastSeenMessageIdUseCase(
    private val internalCounterId: ChatModule.InternalCounterId,
    private val repository: LoadMessagesRepository
) : FlowableUseCase<GetLastSeenMessageIdUseCase.LastSeenMessageId, Unit>() {

    data class LastSeenMessageId(
        val messageId: Long?
    )

    override fun buildUseCase(params: Unit): Flowable<LastSeenMessageId> =
        repository
            .getCounterChanges(internalCounterId.value)
            .map { LastSeenMessageId(it.lastSeenMessageId) }
            .filter { it.messageId == null || it.messageId != -1L }
            .distinctUntilChanged()
}
