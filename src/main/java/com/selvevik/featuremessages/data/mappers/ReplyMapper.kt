/*
 * Builds a reply preview from a stored message, its attachments and its sender. The type and image
 * helpers look only at the first media item and check the deleted flag first.
 */
package com.selvevik.featuremessages.data.mappers

import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.user.User
import com.selvevik.featuremessages.data.model.ReplyDataModel

/**
 * A deleted message still carries its text and first file name here; only its type and image
 * change.
 */
internal fun mapReply(model: MessageWithAttachments, sender: User): ReplyDataModel {
    return ReplyDataModel(
            id = model.message.id.toData(),
            senderId = sender.id,
            internalId = model.message.internalId,
            position = model.message.position,
            text = model.message.message.takeIf { !it.isNullOrBlank() },
            type = getReplyType(model),
            replyImage = getReplyImage(model),
            name = sender.firstName,
            surname = sender.lastName,
            fileName = model.files.firstOrNull()?.name
    )
}

private fun getReplyType(m: MessageWithAttachments): ReplyDataModel.Type {
    if (m.message.deleted) {
        return ReplyDataModel.Type.DELETED
    }
    return when (m.media.firstOrNull()) {
        null -> {
            // Reached only when media is empty, so files decide the result: one file gives FILE,
            // none gives OTHER.
            if (m.media.isEmpty() && m.files.isEmpty()) {
                ReplyDataModel.Type.OTHER
            } else {
                ReplyDataModel.Type.FILE
            }
        }
        else -> {
            // Any first media item whose isImage is not true counts as VIDEO.
            when (m.media.firstOrNull()?.isImage()) {
                true -> ReplyDataModel.Type.IMAGE
                else -> ReplyDataModel.Type.VIDEO
            }
        }
    }
}

private fun getReplyImage(m: MessageWithAttachments): String? {
    if (m.message.deleted) {
        return null
    }
    // Images show their own URL, other media their thumbnail, and no media gives null.
    return m.media.firstOrNull()?.let{ media ->
        if(media.isImage()) {
            media.url
        } else {
            media.thumbnailUrl
        }
    }
}
