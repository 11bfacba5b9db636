@file:JvmName("MessageUiMapperKt")

package com.selvevik.featureMediaPreview.presentation.mapper

import com.selvevik.featureMediaPreview.data.MessageData
import com.selvevik.featureMediaPreview.data.MessageStatus
import com.selvevik.featureMediaPreview.presentation.model.MessageUiModel

/**
 * Converts message data into the UI model. For example, a message whose status is anything other
 * than MessageStatus.SENT maps with canForward false.
 */
fun mapMessage(domain: MessageData): MessageUiModel {
    return MessageUiModel(
            chatId = domain.chatId,
            senderId = domain.senderId,
            comment = domain.comment,
            date = domain.date,
            canForward = domain.status == MessageStatus.SENT,
            messageId = domain.messageId
    )
}
