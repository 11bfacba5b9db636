/*
 * Turns one multimedia user message from the data layer into the UI model that the chat list will
 * display, choosing among sixteen model classes or a fallback. The choice follows a fixed
 * priority: non-empty links come first, then non-null text, then a reply, then a forward, and the
 * simple multimedia mapper handles anything left over. Within the link and text groups, a reply is
 * checked before a forward, and each case then splits on whether the current user sent the
 * message. Every model is built from the same shared field mappers (id, media, status, text,
 * reply, forward, sender), so a change to one of those mappers affects every variant here.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.featuremessages.ui.component.avatar.mapAvatarImage
import com.selvevik.featuremessages.ui.component.forward.mapForward
import com.selvevik.featuremessages.ui.component.link.mapLink
import com.selvevik.featuremessages.ui.component.messagestatus.mapMessageStatus
import com.selvevik.featuremessages.ui.component.multimedia.mapMultimedia
import com.selvevik.featuremessages.ui.component.multimedia.mapSimpleMultimediaMessage
import com.selvevik.featuremessages.ui.component.reply.mapReply
import com.selvevik.featuremessages.ui.component.text.mapMessageText
import com.selvevik.featuremessages.ui.component.username.mapUserName
import com.selvevik.shareui.adapter.DisplayableItem

/**
 * Builds the result in a single `when` expression with no intermediate state. `chatType` is only
 * compared with `Group.Type.P2P`, and that boolean is passed to `mapReply`, `mapForward` and
 * `isP2PChat`, so every non-P2P group type is treated the same. Example: a message with empty
 * links, null text, a non-null reply, a non-null forward and `sender.isMe` true skips the first
 * two branches and becomes `MyMultimediaReplyMessageUIModel`. Its forward is never mapped.
 */
internal fun mapMultimediaMessage(message: UserMessageDataModel, chatType: Group.Type): DisplayableItem =
    when {
        // Links are checked before text, so a message with both links and text always becomes a
        // link model. That model still carries the text, mapped together with `message.entities`.
        // In this group and the text group, a reply takes priority over a forward: if both are
        // set, only the reply appears in the result.
        message.links.isNotEmpty() -> if(message.reply != null) {
            // The outgoing variants in every branch leave out `senderUserName`, `avatar` and
            // `isP2PChat`. Only the variants for other senders map the sender's name and avatar.
            if (message.sender.isMe) {
                // The `reply != null` check lets the compiler smart-cast `message.reply` to
                // non-null when `mapReply` is called below. If the check is moved or the property
                // becomes mutable, this call will no longer compile as written.
                MyMultimediaLinkReplyMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    media = message.media.map(::mapMultimedia),
                    text = message.text.mapMessageText(message.entities),
                    link = message.links.mapLink(),
                    reply = message.reply.mapReply(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                // `isP2PChat` and the argument to `mapReply` come from the same comparison, so
                // both always agree for a given `chatType`.
                MultimediaLinkReplyMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    media = message.media.map(::mapMultimedia),
                    text = message.text.mapMessageText(message.entities),
                    link = message.links.mapLink(),
                    reply = message.reply.mapReply(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        } else if(message.forward != null) {
            // This branch is reached only when the message has links, its reply is null and its
            // forward is not null. `mapForward` receives the same P2P flag that `mapReply` gets in
            // the reply variants.
            if (message.sender.isMe) {
                MyMultimediaLinkForwardMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    media = message.media.map(::mapMultimedia),
                    text = message.text.mapMessageText(message.entities),
                    link = message.links.mapLink(),
                    forward = message.forward.mapForward(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                MultimediaLinkForwardMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    media = message.media.map(::mapMultimedia),
                    text = message.text.mapMessageText(message.entities),
                    link = message.links.mapLink(),
                    forward = message.forward.mapForward(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        } else {
            // Links are present but there is neither a reply nor a forward. The model still
            // includes text, media and the mapped link list.
            if (message.sender.isMe) {
                MyMultimediaLinkMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    media = message.media.map(::mapMultimedia),
                    text = message.text.mapMessageText(message.entities),
                    link = message.links.mapLink(),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                MultimediaLinkMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    media = message.media.map(::mapMultimedia),
                    text = message.text.mapMessageText(message.entities),
                    link = message.links.mapLink(),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        }
        // Reached only when `links` is empty. The null check here smart-casts `message.text` for
        // every `mapMessageText` call in this group. The nested order repeats the link group
        // (reply, then forward, then plain), with the same field sets minus `link`.
        message.text != null -> if(message.reply != null) {
            if (message.sender.isMe) {
                // Same field set as the outgoing link-reply model without `link`. Media is mapped
                // item by item with `mapMultimedia`, so the UI list keeps the data model's order
                // and size, including when it is empty.
                MyMultimediaTextReplyMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    media = message.media.map(::mapMultimedia),
                    text = message.text.mapMessageText(message.entities),
                    reply = message.reply.mapReply(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                MultimediaTextReplyMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    media = message.media.map(::mapMultimedia),
                    text = message.text.mapMessageText(message.entities),
                    reply = message.reply.mapReply(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        } else if(message.forward != null) {
            // Reached when the reply is null and the forward is not, with non-null text and no
            // links.
            if (message.sender.isMe) {
                MyMultimediaTextForwardMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    media = message.media.map(::mapMultimedia),
                    text = message.text.mapMessageText(message.entities),
                    forward = message.forward.mapForward(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                MultimediaTextForwardMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    media = message.media.map(::mapMultimedia),
                    text = message.text.mapMessageText(message.entities),
                    forward = message.forward.mapForward(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        } else {
            // Text with no links, reply or forward. Because text is present, this case never
            // reaches `mapSimpleMultimediaMessage`.
            if (message.sender.isMe) {
                MyMultimediaTextMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    media = message.media.map(::mapMultimedia),
                    text = message.text.mapMessageText(message.entities),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                MultimediaTextMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    media = message.media.map(::mapMultimedia),
                    text = message.text.mapMessageText(message.entities),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        }
        // Reached only when links are empty and text is null, so these reply models carry media
        // and the reply but no text field at all. A forward set on the same message is ignored
        // here, just as in the groups above.
        message.reply != null -> if(message.sender.isMe) {
            MyMultimediaReplyMessageUIModel(
                id = message.id.toUI(),
                internalCounterId = message.internalCounterId,
                internalId = message.internalId,
                position = message.position,
                dateInMillis = message.dateInMillis,
                media = message.media.map(::mapMultimedia),
                reply = message.reply.mapReply(chatType == Group.Type.P2P),
                senderId = message.sender.id,
                status = message.status.mapMessageStatus()
            )
        } else {
            MultimediaReplyMessageUIModel(
                id = message.id.toUI(),
                internalCounterId = message.internalCounterId,
                internalId = message.internalId,
                position = message.position,
                dateInMillis = message.dateInMillis,
                senderUserName = message.sender.mapUserName(),
                avatar = message.sender.mapAvatarImage(),
                isP2PChat = chatType == Group.Type.P2P,
                media = message.media.map(::mapMultimedia),
                reply = message.reply.mapReply(chatType == Group.Type.P2P),
                senderId = message.sender.id,
                status = message.status.mapMessageStatus()
            )
        }
        // Reached only when links are empty, text is null and the reply is null. The result holds
        // only media plus the forward, mapped with the same P2P flag.
        message.forward != null -> if(message.sender.isMe) {
            MyMultimediaForwardMessageUIModel(
                id = message.id.toUI(),
                internalCounterId = message.internalCounterId,
                internalId = message.internalId,
                position = message.position,
                dateInMillis = message.dateInMillis,
                media = message.media.map(::mapMultimedia),
                forward = message.forward.mapForward(chatType == Group.Type.P2P),
                senderId = message.sender.id,
                status = message.status.mapMessageStatus()
            )
        } else {
            // If the forward is also null, the `else` arm passes the whole message and `chatType`
            // to `mapSimpleMultimediaMessage`. That means any new attribute checked above must be
            // placed before this point, or messages carrying it will fall through to the simple
            // model.
            MultimediaForwardMessageUIModel(
                id = message.id.toUI(),
                internalCounterId = message.internalCounterId,
                internalId = message.internalId,
                position = message.position,
                dateInMillis = message.dateInMillis,
                senderUserName = message.sender.mapUserName(),
                avatar = message.sender.mapAvatarImage(),
                isP2PChat = chatType == Group.Type.P2P,
                media = message.media.map(::mapMultimedia),
                forward = message.forward.mapForward(chatType == Group.Type.P2P),
                senderId = message.sender.id,
                status = message.status.mapMessageStatus()
            )
        }
        else -> mapSimpleMultimediaMessage(message, chatType)
    }
