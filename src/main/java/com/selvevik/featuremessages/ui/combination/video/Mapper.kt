/*
 * Turns one video message data model into a display item for the chat list. It picks which extras
 * sit beside the video in a fixed order: a link first, then text, each optionally with a reply or
 * forward, then a reply or forward alone. Each combination has two models, one for the current
 * user's messages and one for others' messages. Only the others' models carry a sender name, an
 * avatar and a P2P flag. The same P2P comparison also feeds reply and forward mapping, and
 * messages with none of these extras go to mapSimpleVideoMessage.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.featuremessages.ui.component.avatar.mapAvatarImage
import com.selvevik.featuremessages.ui.component.forward.mapForward
import com.selvevik.featuremessages.ui.component.link.mapLink
import com.selvevik.featuremessages.ui.component.messagestatus.mapMessageStatus
import com.selvevik.featuremessages.ui.component.reply.mapReply
import com.selvevik.featuremessages.ui.component.text.mapMessageText
import com.selvevik.featuremessages.ui.component.username.mapUserName
import com.selvevik.featuremessages.ui.component.video.mapSimpleVideoMessage
import com.selvevik.featuremessages.ui.component.video.mapVideo
import com.selvevik.shareui.adapter.DisplayableItem

/**
 * Branches are tested top to bottom and the first match wins, so links outrank text and a reply
 * outranks a forward; a message holding both a reply and a forward shows only the reply. Example:
 * links empty, text present, reply and forward both set, sent by someone else →
 * VideoTextReplyMessageUIModel, and the forward is never mapped. Every branch calls media.first(),
 * which throws NoSuchElementException on an empty list, so media must hold at least one item, and
 * only that first item is shown.
 */
fun mapVideoMessage(message: UserMessageDataModel, chatType: Group.Type): DisplayableItem =
    when {
        // video + link + reply
        message.links.isNotEmpty() && message.reply != null -> {
            // sender.isMe selects the own-message model, which leaves out senderUserName, avatar
            // and isP2PChat; the same split repeats in every branch below, so a new combination
            // needs both variants.
            if (message.sender.isMe) {
                // The reply != null check in the branch condition smart-casts reply here, so
                // mapReply is called without a null assertion. Text is not checked in link
                // branches and is passed to mapMessageText as it is, together with the message's
                // entities.
                MyVideoLinkReplyMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    video = message.media.first().mapVideo(),
                    text = message.text.mapMessageText(message.entities),
                    link = message.links.mapLink(),
                    reply = message.reply.mapReply(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                // For others' messages the P2P flag is computed twice from the same chatType, once
                // for isP2PChat and once for mapReply, so both always agree.
                VideoLinkReplyMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    video = message.media.first().mapVideo(),
                    text = message.text.mapMessageText(message.entities),
                    link = message.links.mapLink(),
                    reply = message.reply.mapReply(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        }
        // video + link + forward
        message.links.isNotEmpty() && message.forward != null -> {
            // Reached only when links are present and reply is null, because the branch above
            // already takes any message with both links and a reply.
            if (message.sender.isMe) {
                // mapLink receives the whole links list, not just its first entry, while the video
                // comes from the first media item only.
                MyVideoLinkForwardMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    video = message.media.first().mapVideo(),
                    text = message.text.mapMessageText(message.entities),
                    link = message.links.mapLink(),
                    forward = message.forward.mapForward(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                // Example: links holds one entry, reply is null, forward is set and sender.isMe is
                // false → this model, with isP2PChat true only when chatType is Group.Type.P2P.
                VideoLinkForwardMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    video = message.media.first().mapVideo(),
                    text = message.text.mapMessageText(message.entities),
                    link = message.links.mapLink(),
                    forward = message.forward.mapForward(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        }
        // video + link
        message.links.isNotEmpty() -> {
            // Reached when links are present and both reply and forward are null; any text still
            // goes through mapMessageText beside the link.
            if (message.sender.isMe) {
                // Same fields as the link-reply variant minus the reply, so the own-message view
                // gets video, text, link and status only.
                MyVideoLinkMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    video = message.media.first().mapVideo(),
                    text = message.text.mapMessageText(message.entities),
                    link = message.links.mapLink(),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                // Others' variant with sender name and avatar added; no reply or forward field
                // exists on this model.
                VideoLinkMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    video = message.media.first().mapVideo(),
                    text = message.text.mapMessageText(message.entities),
                    link = message.links.mapLink(),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        }
        // video + text + reply
        message.text != null && message.reply != null -> {
            // From here on links are empty, so the remaining branches differ only by text, reply
            // and forward. This branch wins over the reply-only one whenever text is also set.
            if (message.sender.isMe) {
                // The text != null check in the condition smart-casts text for mapMessageText, and
                // the message's entities are passed with it.
                MyVideoTextReplyMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    video = message.media.first().mapVideo(),
                    text = message.text.mapMessageText(message.entities),
                    reply = message.reply.mapReply(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                // P2P flag again drives both isP2PChat and mapReply, keeping the reply preview
                // consistent with the chat type.
                VideoTextReplyMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    video = message.media.first().mapVideo(),
                    text = message.text.mapMessageText(message.entities),
                    reply = message.reply.mapReply(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        }
        // video + text + forward
        message.text != null && message.forward != null -> {
            // Reached only with text set, reply null and forward set, because the branch above
            // takes text plus reply.
            if (message.sender.isMe) {
                // forward is smart-cast by the condition, so mapForward runs on a non-null value.
                MyVideoTextForwardMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    video = message.media.first().mapVideo(),
                    text = message.text.mapMessageText(message.entities),
                    forward = message.forward.mapForward(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                // Example: text "hi", no links, no reply, forward set, sender is someone else →
                // this model with sender name, avatar and the P2P flag.
                VideoTextForwardMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    video = message.media.first().mapVideo(),
                    text = message.text.mapMessageText(message.entities),
                    forward = message.forward.mapForward(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        }
        // video + text
        message.text != null -> {
            // Text alone, with links empty and reply and forward both null.
            if (message.sender.isMe) {
                // Smallest own-message text model: no link, reply or forward fields, only video,
                // text, sender id and status.
                MyVideoTextMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    video = message.media.first().mapVideo(),
                    text = message.text.mapMessageText(message.entities),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                // Others' text-only variant; isP2PChat is still computed here even though no reply
                // or forward uses it.
                VideoTextMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    video = message.media.first().mapVideo(),
                    text = message.text.mapMessageText(message.entities),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        }
        // video + reply
        message.reply != null -> {
            // No links and no text remain, and a reply is checked before a forward, so a message
            // with both still maps to a reply model.
            if (message.sender.isMe) {
                // Own reply model carries no text field, because text is null whenever this branch
                // is reached.
                MyVideoReplyMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    video = message.media.first().mapVideo(),
                    reply = message.reply.mapReply(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                // Example: media with one video, reply set, sender is someone else → this model;
                // mapReply gets true only in a P2P chat.
                VideoReplyMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    video = message.media.first().mapVideo(),
                    reply = message.reply.mapReply(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        }
        // video + forward
        message.forward != null -> {
            // Only forward is set here; links are empty and text and reply are null.
            if (message.sender.isMe) {
                // Own forward model; mapForward receives the P2P flag even though the model itself
                // stores no such flag.
                MyVideoForwardMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    video = message.media.first().mapVideo(),
                    forward = message.forward.mapForward(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                // Last explicit combination; a message with no text, link, reply or forward falls
                // to the else branch below instead.
                VideoForwardMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == Group.Type.P2P,
                    video = message.media.first().mapVideo(),
                    forward = message.forward.mapForward(chatType == Group.Type.P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        }
        // simple video
        else -> mapSimpleVideoMessage(message, chatType)
    }
