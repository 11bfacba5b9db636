package com.selvevik.featuremessages.domain

import com.selvevik.featuremessages.ChatModule
import com.selvevik.featuremessages.data.load.LoadMessagesRepository
import com.selvevik.featuremessages.data.load.Messages
import com.selvevik.featuremessages.data.model.MessagesQuery
import com.selvevik.featuremessages.data.model.TargetMessage
import com.selvevik.featuremessages.data.requiredtarget.RequiredTargetRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class GetMessagesUseCase(
    private val internalCounterId: ChatModule.InternalCounterId,
    private val repository: LoadMessagesRepository,
    private val requiredTargetRepository: RequiredTargetRepository
) {

    /**
     * The chat opens at a required target when one was set, otherwise at the last seen message
     * while unread messages follow it, otherwise at the last message.
     */
    operator fun invoke(): Messages {
        val counter = repository.getCounter(internalCounterId.value)
            ?: throw IllegalStateException("No counter ${internalCounterId.value}")
        val requiredTarget = requiredTargetRepository.getLastRequiredTargetMessage(internalCounterId.value)
        val briefLastMessage = counter.briefLastMessage
        val lastMessageTarget = when {
            briefLastMessage == null -> TargetMessage.EmptyMessage
            briefLastMessage.internalId != null -> TargetMessage.InternalMessage(briefLastMessage.internalId!!)
            briefLastMessage.globalId != null -> TargetMessage.GlobalMessage(briefLastMessage.globalId!!)
            else -> TargetMessage.EmptyMessage
        }
        val lastSeenMessageId = counter.lastSeenMessageId
        val query = when {
            requiredTarget != null -> MessagesQuery(
                internalCounterId = internalCounterId.value,
                initTargetMessage = requiredTarget,
                isRequiredTarget = true,
                showFirstAfterTarget = true,
                isLast = requiredTarget == lastMessageTarget
            )
            (counter.counter ?: 0) > 0 && lastSeenMessageId != null && lastSeenMessageId > 0 -> MessagesQuery(
                internalCounterId = internalCounterId.value,
                initTargetMessage = TargetMessage.GlobalMessage(lastSeenMessageId),
                showFirstAfterTarget = true
            )
            else -> MessagesQuery(
                internalCounterId = internalCounterId.value,
                initTargetMessage = lastMessageTarget,
                isLast = true
            )
        }
        return repository.getMessages(counter.type, query)
    }
}
