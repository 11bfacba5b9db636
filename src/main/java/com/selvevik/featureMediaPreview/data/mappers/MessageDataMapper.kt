/*
 * Converts a message entity into the preview's MessageData. Its many pipeline statuses collapse
 * into three display states. It also marks whether the current user sent the message. The when has
 * no else branch, so it compiles only while its branches cover every Message.Status value.
 */
package com.selvevik.featureMediaPreview.data.mappers

import com.selvevik.db.entity.message.Message
import com.selvevik.featureMediaPreview.data.MessageData
import com.selvevik.featureMediaPreview.data.MessageStatus

/**
 * isMy is a plain equality test. For example, senderId 42 with mySenderId 42 gives true, and any
 * other id gives false.
 */
fun mapMessageData(
        message: Message,
        mySenderId: Long
): MessageData =
        MessageData(
                chatId = message.id.chatId,
                messageId = message.id.messageId,
                internalId = message.internalId,
                position = message.position,
                senderId = message.senderId,
                internalCounterId = message.internalCounterId,
                comment = message.message,
                date = message.date,
                status = when (message.status) {
                    // Every upload or queue stage reads as sending. For example,
                    // UPLOAD_MULTI_MEDIA_READY shows as SENDING.
                    Message.Status.UPLOADING_MEDIA,
                    Message.Status.UPLOADING_MULTI_MEDIA,
                    Message.Status.UPLOAD_MEDIA_READY,
                    Message.Status.UPLOAD_MULTI_MEDIA_READY,
                    Message.Status.SEND_READY,
                    Message.Status.SENDING -> MessageStatus.SENDING
                    // SYNC also counts as delivered.
                    Message.Status.SENT,
                    Message.Status.SYNC -> MessageStatus.SENT
                    // FAILED and ERROR are not told apart in the preview.
                    Message.Status.FAILED,
                    Message.Status.ERROR -> MessageStatus.FAILED
                },
                isMy = message.senderId == mySenderId
        )
