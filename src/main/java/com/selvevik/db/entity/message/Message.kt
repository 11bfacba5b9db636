/*
 * Describes one chat message as an immutable value: identifiers, sender, timing, send status and
 * content type, with optional text, entities, forward, system, buttons and legacy media parts.
 * lastDate is fixed at construction from editDate, falling back to date. The companion holds the
 * table and column names, and a marker for an internalId that was not given.
 */
package com.selvevik.db.entity.message

import com.selvevik.db.entity.message.entities.MessageEntity
import com.selvevik.db.entity.message.media.MessageMedia
import com.selvevik.db.entity.message.system.MessageSystem

/**
 * Defaults let callers leave out optional parts. Generated equals and copy cover only constructor
 * fields, so lastDate is recomputed from editDate and date rather than copied.
 */
data class Message(

    val id: MessageId,

    val internalCounterId: Long,

    val senderId: Long,

    val date: Long,

    val position: Long,

    val status: Status,

    val type: Type,

    val replyMsgId: Long? = null,

    val peerId: Long? = null,

    val editDate: Long? = null,

    val deleted: Boolean = false,

    val message: String? = null,

    val entities: List<MessageEntity>? = null,

    val forward: MessageForward? = null,

    val system: MessageSystem? = null,

    val buttonsMarkup: ButtonsMarkup? = null,

    @Deprecated("for getting images or videos use Media entity")
    val media: MessageMedia? = null,

    val internalId: Long = NOT_SPECIFIED_INTERNAL_ID

) {

    // Date of the latest change: the edit date if edited, otherwise the original date
    val lastDate : Long = editDate ?: date

    enum class Type {
        AUDIO, FILE, IMAGE, IMAGES, VIDEO, VIDEOS, MULTIMEDIA, LOCATION, TEXT, VOICE, CONTACT, STICKER, SYSTEM, UNSUPPORTED
    }

    enum class Status {
        UPLOAD_MEDIA_READY, UPLOAD_MULTI_MEDIA_READY, UPLOADING_MEDIA, UPLOADING_MULTI_MEDIA, SEND_READY, SENDING, SENT, SYNC, FAILED, ERROR
    }

    companion object {
        const val TABLE_NAME = "messages"
        const val COLUMN_INTERNAL_COUNTER_ID = "internalCounterId"
        const val COLUMN_SENDER_ID = "senderId"
        const val COLUMN_DATE = "date"
        const val COLUMN_POSITION = "position"
        const val COLUMN_STATUS = "status"
        const val COLUMN_TYPE = "type"
        const val COLUMN_DELETED = "deleted"
        const val COLUMN_PEER_ID = "peerId"
        const val COLUMN_INTERNAL_ID = "internalId"
        /**
         * Default value of internalId, so a message built without one carries 0 and can be told
         * apart by comparing against this constant.
         */
        const val NOT_SPECIFIED_INTERNAL_ID = 0L
    }
}
