package com.selvevik.datacore.manager

import com.selvevik.db.entity.counter.LastMessage
import com.selvevik.db.entity.message.MessageId

/**
 * The current user's read position in a chat as the server reports it, with the unread count left
 * after it and the chat's last message.
 */
data class ReadState(
    val messageId: MessageId,
    val position: Long,
    val counter: Long,
    val lastMessage: LastMessage
)
