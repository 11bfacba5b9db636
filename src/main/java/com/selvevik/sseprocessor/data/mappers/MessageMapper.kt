/*
 * Declares how a group id and message id become a MessageId.
 */
package com.selvevik.sseprocessor.data.mappers

import com.selvevik.db.entity.message.MessageId

internal interface MessageMapper {
    fun toMessageId(groupId: Long, messageId: Long): MessageId
}
