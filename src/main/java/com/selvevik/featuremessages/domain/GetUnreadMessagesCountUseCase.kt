package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featuremessages.ChatModule
import com.selvevik.featuremessages.data.load.LoadMessagesRepository
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
internal class GetUnreadMessagesCountUseCase(
    private val internalCounterId: ChatModule.InternalCounterId,
    private val repository: LoadMessagesRepository
) : FlowableUseCase<GetUnreadMessagesCountUseCase.UnreadMessages, Unit>() {

    data class UnreadMessages(
        val count: Long,
        val lastSeenMessageId: Long?
    )

    override fun buildUseCase(params: Unit): Flowable<UnreadMessages> =
        repository
            .getCounterChanges(internalCounterId.value)
            .map { UnreadMessages(it.counter ?: 0, it.lastSeenMessageId) }
            .distinctUntilChanged()
}
