/*
 * Turns a stored user message into a chat list item, choosing the model type by whether the
 * message quotes or forwards another message and whether the current user sent it. Four text model
 * types are built here; any other message goes to mapSimpleTextMapper. Shared fields (ids,
 * position, time, formatted text, sender id, status) are copied the same way in every branch. Only
 * messages from other senders also carry a user name, an avatar and the P2P flag. The sender view
 * uses these to show or hide the title.
 */
package com.selvevik.featuremessages.ui.combination.text

import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.featuremessages.ui.component.avatar.mapAvatarImage
import com.selvevik.featuremessages.ui.component.forward.mapForward
import com.selvevik.featuremessages.ui.component.messagestatus.mapMessageStatus
import com.selvevik.featuremessages.ui.component.reply.mapReply
import com.selvevik.featuremessages.ui.component.text.mapMessageText
import com.selvevik.featuremessages.ui.component.text.mapSimpleTextMapper
import com.selvevik.featuremessages.ui.component.username.mapUserName
import com.selvevik.shareui.adapter.DisplayableItem

/**
 * chatType is only compared with Group.Type.P2P. The result sets isP2PChat and is also passed to
 * mapReply and mapForward.
 */
fun mapTextMessage(message: UserMessageDataModel, chatType: Group.Type): DisplayableItem {
    return when {
        // Reply is checked before forward, so a message that has both becomes a reply model and
        // its forward data is dropped.
        message.reply != null -> {
            // Own messages get the "My" model without a name, avatar or isP2PChat field, since
            // nothing here maps those for the current user.
            if (message.sender.isMe) {
                MyTextReplyMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    text = message.text.mapMessageText(message.entities),
                    reply = message.reply.mapReply(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                // For example, an incoming reply in a P2P chat produces isP2PChat = true. The
                // reply delegate then hides tvTitle without consulting StackRules.
                TextReplyMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    text = message.text.mapMessageText(message.entities),
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    reply = message.reply.mapReply(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        }
        // Reached only when reply is null. The forward branch mirrors the reply branch field for
        // field, with mapForward in place of mapReply.
        message.forward != null -> {
            if (message.sender.isMe) {
                MyTextForwardMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    text = message.text.mapMessageText(message.entities),
                    forward = message.forward.mapForward(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                TextForwardMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    text = message.text.mapMessageText(message.entities),
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    forward = message.forward.mapForward(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        }
        else -> {
            // When there is neither a reply nor a forward, the same message and chat type go to
            // the plain text mapping, which decides the final type.
            mapSimpleTextMapper(
                message, chatType
            )
        }
    }
}
