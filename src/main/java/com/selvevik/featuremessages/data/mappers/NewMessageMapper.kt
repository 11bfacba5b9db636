/*
 * Converts a newly created message's data model into the database Message entity. mapMessage
 * rebuilds the MessageId from the model's chat and message ids and copies the scalar fields. It
 * hands status, type and each text entity to mapStatus, mapType and mapEntity. Both enum mappers
 * are exhaustive when expressions, so adding a constant to the data model's enums stops
 * compilation until a matching branch exists.
 */
package com.selvevik.featuremessages.data.mappers

import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.featuremessages.data.model.NewMessageDataModel

internal fun mapMessage(message: NewMessageDataModel): Message {
    // Arguments are positional, so their order must follow the Message constructor exactly. A null
    // entities list stays null rather than becoming empty, and the last four arguments are always
    // null.
    return Message(
            MessageId(message.id.chatId, message.id.messageId),
            message.internalCounterId,
            message.senderId,
            message.date,
            message.position,
            mapStatus(message.status),
            mapType(message.type),
            message.replyMsgId,
            message.peerId,
            message.editDate,
            message.deleted,
            message.text,
            message.entities?.map { mapEntity(it) },
            null,
            null,
            null,
            null
    )
}

/**
 * Each data-model status maps one-to-one onto the Message status with the same name.
 */
private fun mapStatus(status: NewMessageDataModel.Status) =
        when (status) {
            NewMessageDataModel.Status.UPLOAD_MEDIA_READY -> Message.Status.UPLOAD_MEDIA_READY
            NewMessageDataModel.Status.UPLOAD_MULTI_MEDIA_READY -> Message.Status.UPLOAD_MULTI_MEDIA_READY
            NewMessageDataModel.Status.UPLOADING_MEDIA -> Message.Status.UPLOADING_MEDIA
            NewMessageDataModel.Status.UPLOADING_MULTI_MEDIA -> Message.Status.UPLOADING_MULTI_MEDIA
            NewMessageDataModel.Status.SEND_READY -> Message.Status.SEND_READY
            NewMessageDataModel.Status.SENDING -> Message.Status.SENDING
            NewMessageDataModel.Status.SENT -> Message.Status.SENT
            NewMessageDataModel.Status.SYNC -> Message.Status.SYNC
            NewMessageDataModel.Status.FAILED -> Message.Status.FAILED
            NewMessageDataModel.Status.ERROR -> Message.Status.ERROR
        }

/**
 * Each of the twelve data-model types maps onto the Message type with the same name.
 */
private fun mapType(type: NewMessageDataModel.Type): Message.Type =
        when (type) {
            NewMessageDataModel.Type.AUDIO -> Message.Type.AUDIO
            NewMessageDataModel.Type.FILE -> Message.Type.FILE
            NewMessageDataModel.Type.IMAGE -> Message.Type.IMAGE
            NewMessageDataModel.Type.IMAGES -> Message.Type.IMAGES
            NewMessageDataModel.Type.VIDEO -> Message.Type.VIDEO
            NewMessageDataModel.Type.VIDEOS -> Message.Type.VIDEOS
            NewMessageDataModel.Type.MULTIMEDIA -> Message.Type.MULTIMEDIA
            NewMessageDataModel.Type.LOCATION -> Message.Type.LOCATION
            NewMessageDataModel.Type.TEXT -> Message.Type.TEXT
            NewMessageDataModel.Type.VOICE -> Message.Type.VOICE
            NewMessageDataModel.Type.CONTACT -> Message.Type.CONTACT
            NewMessageDataModel.Type.STICKER -> Message.Type.STICKER
        }
