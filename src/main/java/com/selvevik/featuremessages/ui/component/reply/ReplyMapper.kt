/*
 * Turns a ReplyDataModel into the ReplyUIModel the preview shows. The sender name is resolved with
 * the chat's P2P flag, and the preview text is chosen from the reply type. The replied message's
 * internal id is passed through unchanged.
 */
package com.selvevik.featuremessages.ui.component.reply

import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.data.model.ReplyDataModel
import com.selvevik.featuremessages.ui.component.username.mapUserName
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.create
import com.selvevik.shareui.image.displayer.delegates.MessageMultiMediaImage

internal fun ReplyDataModel.mapReply(isP2PChat: Boolean): ReplyUIModel {
    return ReplyUIModel(
        userName = mapUserName(
            senderId = this.senderId,
            senderName = this.name,
            senderSurname = this.surname,
            isP2PChat = isP2PChat,
        ),
        text = buildReplyText(this),
        type = this.type.toUI(),
        replyImage = this.replyImage?.run(::MessageMultiMediaImage),
        internalRepliedMessageId = this.internalId,
    )
}

/**
 * The mapping is one-to-one, and the exhaustive when makes any new data type fail to compile until
 * it is mapped here.
 */
private fun ReplyDataModel.Type.toUI(): ReplyUIModel.Type = when (this) {
    ReplyDataModel.Type.VIDEO -> ReplyUIModel.Type.VIDEO
    ReplyDataModel.Type.IMAGE -> ReplyUIModel.Type.IMAGE
    ReplyDataModel.Type.FILE -> ReplyUIModel.Type.FILE
    ReplyDataModel.Type.DELETED -> ReplyUIModel.Type.DELETED
    ReplyDataModel.Type.OTHER -> ReplyUIModel.Type.OTHER
}

/**
 * The branches are checked in order. DELETED beats any text, and text beats the media labels, so
 * an IMAGE reply with text "hi" shows "hi". A FILE reply without text needs fileName to be
 * non-null. OTHER without text throws.
 */
private fun buildReplyText(reply: ReplyDataModel): StringResources {
    return when {
        reply.type == ReplyDataModel.Type.DELETED -> {
            StringResources.create(R.string.mobile_chat_message_system_deleted)
        }

        reply.text != null -> reply.text.create()

        reply.type == ReplyDataModel.Type.VIDEO -> {
            ContextString(R.string.mobile_chat_message_video)
        }

        reply.type == ReplyDataModel.Type.IMAGE -> {
            ContextString(R.string.mobile_chat_message_image)
        }

        reply.type == ReplyDataModel.Type.FILE -> reply.fileName!!.create()

        else -> throw RuntimeException("Reply type is unknown!")
    }
}
