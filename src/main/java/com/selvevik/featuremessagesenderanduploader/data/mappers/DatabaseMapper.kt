/*
 * Declares the conversions from the feature's Media model to database message entities, and the
 * status changes a message goes through while it is being sent.
 */
package com.selvevik.featuremessagesenderanduploader.data.mappers

import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.featuremessagesenderanduploader.data.model.Media

interface DatabaseMapper {

    fun toMessage(media: Media, message: Message, internalFileId: Long?): MessageWithAttachments

    /**
     * Returns the attachments-table Media entity, not the feature's Media model of the same name.
     */
    fun toMultiMedia(media: Media, message: Message, position: Int, mediaId: Long): com.selvevik.db.entity.attachments.Media

    fun toSendReadyMessage(originalMessage: MessageWithAttachments): MessageWithAttachments

    fun toSentMessage(originalMessage: Message): Message

    fun toFailedMessage(originalMessage: Message): MessageWithAttachments

    fun toUploadingMultiMediaMessage(originalMessage: Message): Message

    fun toUploadingMediaMessage(originalMessage: Message): Message

}
