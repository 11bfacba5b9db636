/*
 * Copies a stored Message's chat id, message id, internal counter and position into a
 * MessageDataModel.
 */
package com.selvevik.featureattachments.data.mapper

import com.selvevik.db.entity.message.Message
import com.selvevik.featureattachments.data.model.MessageDataModel
import com.selvevik.featureattachments.data.model.MessageId

fun mapMessage(message: Message) = MessageDataModel(
    id = MessageId(message.id.chatId, message.id.messageId),
    internalCounterId = message.internalCounterId,
    position = message.position
)
