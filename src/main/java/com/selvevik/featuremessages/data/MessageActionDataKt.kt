/*
 * Derives reply previews from a user message: a type is chosen from its first media item or its
 * files, and the image, icon and text helpers build on that type and on the first media item's
 * URLs.
 */
@file:JvmName("MessageActionDataKt")

package com.selvevik.featuremessages.data

import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.data.model.ReplyDataModel
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.create
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.delegates.MessageMultiMediaImage

internal fun getImage(message: UserMessageDataModel): Image? {
    val image = getReplyImage(message)
    return if (image != null) MessageMultiMediaImage(image) else null
}

/**
 * FILE is chosen only when media is empty, so getReplyImage is null there and the document icon is
 * returned; every other type gives null.
 */
internal fun getIcon(message: UserMessageDataModel): Int? {
    val replyType = getReplyType(message)
    return if (replyType == ReplyDataModel.Type.FILE) {
        val image = getReplyImage(message)
        if (image == null) {
            R.drawable.ic_s_document
        } else null
    } else null
}

/**
 * Non-null message text always wins; without text, a message with no media and no files is OTHER
 * and throws.
 */
internal fun getReplyText(message: UserMessageDataModel): StringResources {
    val replyType = getReplyType(message)
    return (message.text?.create())
        ?: run {
            when (replyType) {
                ReplyDataModel.Type.VIDEO -> ContextString(R.string.mobile_chat_message_video)
                ReplyDataModel.Type.IMAGE -> ContextString(R.string.mobile_chat_message_image)
                ReplyDataModel.Type.FILE -> getFileName(message).create()
                else -> throw RuntimeException("Reply type is unknown!")
            }
        }
}

private fun getFileName(message: UserMessageDataModel): String {
    return message.media.firstOrNull()?.name ?: message.files.firstOrNull()?.name ?: ""
}

/**
 * A first media item whose mime type starts with image is IMAGE, and any other mime type, such as
 * video/mp4, is VIDEO.
 */
private fun getReplyType(message: UserMessageDataModel): ReplyDataModel.Type {
    return when {
        message.media.firstOrNull() != null -> {
            if (!message.media.first().mimeType.startsWith("image")) {
                ReplyDataModel.Type.VIDEO
            } else {
                ReplyDataModel.Type.IMAGE
            }
        }
        // Reached only when media is empty, so this matches messages that carry files alone.
        message.media.isNotEmpty() || message.files.isNotEmpty() -> {
            ReplyDataModel.Type.FILE
        }
        else -> {
            ReplyDataModel.Type.OTHER
        }
    }
}

/**
 * Images preview by their own url, other media by thumbnailUrl; with no media the result is null.
 */
private fun getReplyImage(message: UserMessageDataModel): String? {
    return if (message.media.firstOrNull() != null) {
        if (message.media.first().mimeType.startsWith("image")) {
            message.media.first().url
        } else {
            message.media.first().thumbnailUrl
        }
    } else {
        null
    }
}

/**
 * A null surname gives an empty suffix, so name Ann with no surname yields Ann followed by a
 * trailing space.
 */
internal fun buildUserName(name: String?, surname: String?) = "$name ${surname ?: ""}"
