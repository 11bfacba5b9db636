/*
 * Holds a chat message as a new, outgoing data model: its chat-scoped id, sender, text, timing,
 * media and file attachments, optional reply, peer, edit and entity data, and a Status. Fields
 * from replyMsgId onward can be left out, defaulting to null or to false for deleted.
 */
package com.selvevik.featuremessages.data.model

import com.selvevik.featuremessages.data.entity.MessageEntityData

data class NewMessageDataModel(
    val id: MessageId,
    val internalCounterId: Long,
    val senderId: Long,
    val text: String,
    val date: Long,
    val position: Long,
    val status: Status,
    val type: Type,
    val media: List<NewMediaDataModel>,
    val files: List<NewFileDataModel>,
    val replyMsgId: Long? = null,
    val peerId: Long? = null,
    val editDate: Long? = null,
    val deleted: Boolean = false,
    val entities: List<MessageEntityData>? = null
) {
    /**
     * Identifies a message within a chat; messageId defaults to -1 when only chatId is given.
     */
    data class MessageId(
        val chatId: Long,
        val messageId: Long = -1
    )

    enum class Type {
        AUDIO,
        FILE,
        IMAGE,
        IMAGES,
        VIDEO,
        VIDEOS,
        MULTIMEDIA,
        LOCATION,
        TEXT,
        VOICE,
        CONTACT,
        STICKER
    }

    enum class Status {
        UPLOAD_MEDIA_READY,
        UPLOAD_MULTI_MEDIA_READY,
        UPLOADING_MEDIA,
        UPLOADING_MULTI_MEDIA,
        SEND_READY,
        SENDING,
        SENT,
        SYNC,
        FAILED,
        ERROR
    }

    companion object {
        const val NOT_SPECIFIED_INTERNAL_ID = 0L
    }
}
