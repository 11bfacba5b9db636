/*
 * Builds a MessageId by putting the group id into its chatId field and passing the message id
 * through unchanged.
 */
package com.selvevik.sseprocessor.data.mappers

import com.selvevik.db.entity.message.MessageId

internal class MessageMapperImpl : MessageMapper {
    override fun toMessageId(groupId: Long, messageId: Long): MessageId =
        MessageId(
            chatId = groupId,
            messageId = messageId
        )
}
