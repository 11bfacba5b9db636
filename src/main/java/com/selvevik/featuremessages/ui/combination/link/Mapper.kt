/*
 * Turns a link-bearing UserMessageDataModel into a display item. It first picks the reply, forward
 * or plain shape, then splits on whether the current user sent it. The two non-plain kinds each
 * have a My variant, which leaves out sender name, avatar and P2P flag, and a variant for others
 * that carries them. Messages with neither a reply nor a forward go to mapSimpleLinkMessage.
 * chatType is only ever compared with Group.Type.P2P.
 */
package com.selvevik.featuremessages.ui.combination.link

import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.featuremessages.ui.component.avatar.mapAvatarImage
import com.selvevik.featuremessages.ui.component.forward.mapForward
import com.selvevik.featuremessages.ui.component.link.mapLink
import com.selvevik.featuremessages.ui.component.link.mapSimpleLinkMessage
import com.selvevik.featuremessages.ui.component.messagestatus.mapMessageStatus
import com.selvevik.featuremessages.ui.component.reply.mapReply
import com.selvevik.featuremessages.ui.component.text.mapMessageText
import com.selvevik.featuremessages.ui.component.username.mapUserName
import com.selvevik.shareui.adapter.DisplayableItem

/**
 * The null checks in the when conditions let the reply and forward branches use message.reply and
 * message.forward as non-null values.
 */
fun mapLinkMessage(
    message: UserMessageDataModel,
    chatType: Group.Type
): DisplayableItem = when {
    // Checked before forward, so a message with both a reply and a forward becomes a reply model
    // and its forward is not shown.
    message.reply != null -> {
        // The current user's messages take the My variant, which has no name or avatar to show.
        if (message.sender.isMe) {
            // isP2PChat is not a field here, but the P2P check still reaches the quoted block
            // through mapReply.
            MyLinkReplyMessageUIModel(
                id = message.id.toUI(),
                internalCounterId = message.internalCounterId,
                internalId = message.internalId,
                position = message.position,
                dateInMillis = message.dateInMillis,
                text = message.text.mapMessageText(message.entities),
                link = message.links.mapLink(),
                reply = message.reply.mapReply(chatType == Group.Type.P2P),
                senderId = message.sender.id,
                status = message.status.mapMessageStatus()
            )
        } else {
            // The P2P comparison is made twice, once for isP2PChat and once for mapReply, so both
            // always agree.
            LinkReplyMessageUIModel(
                id = message.id.toUI(),
                internalCounterId = message.internalCounterId,
                internalId = message.internalId,
                position = message.position,
                dateInMillis = message.dateInMillis,
                text = message.text.mapMessageText(message.entities),
                senderUserName = message.sender.mapUserName(),
                avatar = message.sender.mapAvatarImage(),
                isP2PChat = chatType == Group.Type.P2P,
                link = message.links.mapLink(),
                reply = message.reply.mapReply(chatType == Group.Type.P2P),
                senderId = message.sender.id,
                status = message.status.mapMessageStatus()
            )
        }
    }
    // Reached only when reply is null. If forward is also null, the else branch hands the message
    // to mapSimpleLinkMessage with the same chatType.
    message.forward != null -> {
        if (message.sender.isMe) {
            // Mirrors the own-reply case, with the forwarded block in place of the quoted reply.
            MyLinkForwardMessageUIModel(
                id = message.id.toUI(),
                internalCounterId = message.internalCounterId,
                internalId = message.internalId,
                position = message.position,
                dateInMillis = message.dateInMillis,
                text = message.text.mapMessageText(message.entities),
                link = message.links.mapLink(),
                forward = message.forward.mapForward(chatType == Group.Type.P2P),
                senderId = message.sender.id,
                status = message.status.mapMessageStatus()
            )
        } else {
            // Mirrors the others' reply case, with mapForward in place of mapReply.
            LinkForwardMessageUIModel(
                id = message.id.toUI(),
                internalCounterId = message.internalCounterId,
                internalId = message.internalId,
                position = message.position,
                dateInMillis = message.dateInMillis,
                text = message.text.mapMessageText(message.entities),
                senderUserName = message.sender.mapUserName(),
                avatar = message.sender.mapAvatarImage(),
                isP2PChat = chatType == Group.Type.P2P,
                link = message.links.mapLink(),
                forward = message.forward.mapForward(chatType == Group.Type.P2P),
                senderId = message.sender.id,
                status = message.status.mapMessageStatus()
            )
        }
    }
    else -> mapSimpleLinkMessage(message, chatType)
}
