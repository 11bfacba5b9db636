/*
 * Turns a file-carrying user message into a concrete UI model through three levels of checks. The
 * first level picks the content kind: links, then text, then neither. The second picks the
 * context: reply, then forward, then none. The third splits on whether the current user sent it.
 * Every branch copies the same base fields (id via toUI, the two internal ids, position, date,
 * sender id and mapped status) plus the first file. Only the parts a branch is named for (link,
 * text, reply or forward) are added on top. Messages from other senders also get a user name, an
 * avatar and the P2P flag.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.featuremessages.ui.component.avatar.mapAvatarImage
import com.selvevik.featuremessages.ui.component.file.mapFile
import com.selvevik.featuremessages.ui.component.file.mapSimpleFileMessage
import com.selvevik.featuremessages.ui.component.forward.mapForward
import com.selvevik.featuremessages.ui.component.link.mapLink
import com.selvevik.featuremessages.ui.component.messagestatus.mapMessageStatus
import com.selvevik.featuremessages.ui.component.reply.mapReply
import com.selvevik.featuremessages.ui.component.text.mapMessageText
import com.selvevik.featuremessages.ui.component.username.mapUserName
import com.selvevik.shareui.adapter.DisplayableItem

/**
 * Picks the file message UI model by links, then text, then reply or forward,
 * falling back to a plain file message.
 */
fun UserMessageDataModel.mapFileMessage(
        chatType: Group.Type
): DisplayableItem = when {
    // Links win over everything else. A message with both links and text lands here, not in the
    // text branch below, and its text is still mapped next to the link. The whole links list goes
    // to mapLink in one call, not one model per link.
    links.isNotEmpty() -> when {
        // Reply is tested before forward at every level of this function. So a message carrying
        // both a reply and a forward is shown as a reply, and its forward does not reach the model
        // at all.
        reply != null -> {
            when {
                // Own-message models leave out senderUserName, avatar and isP2PChat, but the P2P
                // check is still computed and passed to mapReply. In a group chat the call is
                // mapReply(false); in a P2P chat it is mapReply(true). Like every branch except
                // the final fallback, this one needs files to hold at least one element, since
                // first() throws NoSuchElementException on an empty list. Any files after the
                // first are not mapped.
                sender.isMe ->
                    MyFileLinkReplyMessageUIModel(
                            id = id.toUI(),
                            internalCounterId = internalCounterId,
                            internalId = internalId,
                            position = position,
                            dateInMillis = dateInMillis,
                            file = files.first().mapFile(),
                            text = text.mapMessageText(entities),
                            link = links.mapLink(),
                            reply = reply.mapReply(chatType == Group.Type.P2P),
                            senderId = sender.id,
                            status = status.mapMessageStatus()
                    )
                else ->
                    FileLinkReplyMessageUIModel(
                            id = id.toUI(),
                            internalCounterId = internalCounterId,
                            internalId = internalId,
                            position = position,
                            dateInMillis = dateInMillis,
                            senderUserName = sender.mapUserName(),
                            avatar = sender.mapAvatarImage(),
                            isP2PChat = chatType == Group.Type.P2P,
                            file = files.first().mapFile(),
                            text = text.mapMessageText(entities),
                            link = links.mapLink(),
                            reply = reply.mapReply(chatType == Group.Type.P2P),
                            senderId = sender.id,
                            status = status.mapMessageStatus()
                    )
            }
        }
        // Reached only when links is non-empty and reply is null. The forward is mapped with the
        // same P2P flag that reply would get.
        forward != null -> {
            when {
                // Own forwarded link message: the same fields as the other-sender model below,
                // without name, avatar and isP2PChat.
                sender.isMe ->
                    MyFileLinkForwardMessageUIModel(
                            id = id.toUI(),
                            internalCounterId = internalCounterId,
                            internalId = internalId,
                            position = position,
                            dateInMillis = dateInMillis,
                            file = files.first().mapFile(),
                            text = text.mapMessageText(entities),
                            link = links.mapLink(),
                            forward = forward.mapForward(chatType == Group.Type.P2P),
                            senderId = sender.id,
                            status = status.mapMessageStatus()
                    )
                else ->
                    FileLinkForwardMessageUIModel(
                            id = id.toUI(),
                            internalCounterId = internalCounterId,
                            internalId = internalId,
                            position = position,
                            dateInMillis = dateInMillis,
                            senderUserName = sender.mapUserName(),
                            avatar = sender.mapAvatarImage(),
                            isP2PChat = chatType == Group.Type.P2P,
                            file = files.first().mapFile(),
                            text = text.mapMessageText(entities),
                            link = links.mapLink(),
                            forward = forward.mapForward(chatType == Group.Type.P2P),
                            senderId = sender.id,
                            status = status.mapMessageStatus()
                    )
            }
        }
        else ->
            when {
                // Links present with neither reply nor forward. This is also where a message with
                // links and no text ends up, and text is still handed to mapMessageText with the
                // entities.
                sender.isMe ->
                    MyFileLinkMessageUIModel(
                            id = id.toUI(),
                            internalCounterId = internalCounterId,
                            internalId = internalId,
                            position = position,
                            dateInMillis = dateInMillis,
                            file = files.first().mapFile(),
                            text = text.mapMessageText(entities),
                            link = links.mapLink(),
                            senderId = sender.id,
                            status = status.mapMessageStatus()
                    )
                else ->
                    FileLinkMessageUIModel(
                            id = id.toUI(),
                            internalCounterId = internalCounterId,
                            internalId = internalId,
                            position = position,
                            dateInMillis = dateInMillis,
                            senderUserName = sender.mapUserName(),
                            avatar = sender.mapAvatarImage(),
                            isP2PChat = chatType == Group.Type.P2P,
                            file = files.first().mapFile(),
                            text = text.mapMessageText(entities),
                            link = links.mapLink(),
                            senderId = sender.id,
                            status = status.mapMessageStatus()
                    )
            }
    }
    // Reached only when links is empty and text is set, so none of the six text models carry a
    // link. For example, links empty, text set, reply null, forward set and the sender not me
    // gives FileTextForwardMessageUIModel.
    text != null -> {
        when {
            // Same reply-before-forward order as in the link branch. A text message that is both a
            // reply and a forward becomes a reply model.
            reply != null -> {
                when {
                    // Own text reply. The entities list is passed with the text so mapMessageText
                    // can apply them, and the reply gets the same P2P flag as in the other-sender
                    // model.
                    sender.isMe ->
                        MyFileTextReplyMessageUIModel(
                                id = id.toUI(),
                                internalCounterId = internalCounterId,
                                internalId = internalId,
                                position = position,
                                dateInMillis = dateInMillis,
                                file = files.first().mapFile(),
                                text = text.mapMessageText(entities),
                                reply = reply.mapReply(chatType == Group.Type.P2P),
                                senderId = sender.id,
                                status = status.mapMessageStatus()
                        )
                    else ->
                        FileTextReplyMessageUIModel(
                                id = id.toUI(),
                                internalCounterId = internalCounterId,
                                internalId = internalId,
                                position = position,
                                dateInMillis = dateInMillis,
                                senderUserName = sender.mapUserName(),
                                avatar = sender.mapAvatarImage(),
                                isP2PChat = chatType == Group.Type.P2P,
                                file = files.first().mapFile(),
                                text = text.mapMessageText(entities),
                                reply = reply.mapReply(chatType == Group.Type.P2P),
                                senderId = sender.id,
                                status = status.mapMessageStatus()
                        )
                }
            }
            // Only reached with text set and reply null, so the forward is the only context mapped
            // here.
            forward != null -> {
                when {
                    // Own forwarded text message: file, text, forward, sender id and status,
                    // without the name, avatar and P2P fields.
                    sender.isMe ->
                        MyFileTextForwardMessageUIModel(
                                id = id.toUI(),
                                internalCounterId = internalCounterId,
                                internalId = internalId,
                                position = position,
                                dateInMillis = dateInMillis,
                                file = files.first().mapFile(),
                                text = text.mapMessageText(entities),
                                forward = forward.mapForward(chatType == Group.Type.P2P),
                                senderId = sender.id,
                                status = status.mapMessageStatus()
                        )
                    else ->
                        FileTextForwardMessageUIModel(
                                id = id.toUI(),
                                internalCounterId = internalCounterId,
                                internalId = internalId,
                                position = position,
                                dateInMillis = dateInMillis,
                                senderUserName = sender.mapUserName(),
                                avatar = sender.mapAvatarImage(),
                                isP2PChat = chatType == Group.Type.P2P,
                                file = files.first().mapFile(),
                                text = text.mapMessageText(entities),
                                forward = forward.mapForward(chatType == Group.Type.P2P),
                                senderId = sender.id,
                                status = status.mapMessageStatus()
                        )
                }
            }
            else ->
                when {
                    // Text with no reply or forward. This branch is taken whenever text is set and
                    // links is empty, so a text-only caption on a file always gets a text model
                    // rather than the simple fallback.
                    sender.isMe ->
                        MyFileTextMessageUIModel(
                                id = id.toUI(),
                                internalCounterId = internalCounterId,
                                internalId = internalId,
                                position = position,
                                dateInMillis = dateInMillis,
                                file = files.first().mapFile(),
                                text = text.mapMessageText(entities),
                                senderId = sender.id,
                                status = status.mapMessageStatus()
                        )
                    else ->
                        FileTextMessageUIModel(
                                id = id.toUI(),
                                internalCounterId = internalCounterId,
                                internalId = internalId,
                                position = position,
                                dateInMillis = dateInMillis,
                                senderUserName = sender.mapUserName(),
                                avatar = sender.mapAvatarImage(),
                                isP2PChat = chatType == Group.Type.P2P,
                                file = files.first().mapFile(),
                                text = text.mapMessageText(entities),
                                senderId = sender.id,
                                status = status.mapMessageStatus()
                        )
                }
        }
    }
    // Reached with links empty and text null, so the file has no caption. Reply is still checked
    // before forward here.
    reply != null -> {
        when {
            // Own reply without text. The model holds only the base fields, the first file and the
            // mapped reply.
            sender.isMe ->
                MyFileReplyMessageUIModel(
                        id = id.toUI(),
                        internalCounterId = internalCounterId,
                        internalId = internalId,
                        position = position,
                        dateInMillis = dateInMillis,
                        file = files.first().mapFile(),
                        reply = reply.mapReply(chatType == Group.Type.P2P),
                        senderId = sender.id,
                        status = status.mapMessageStatus()
                )
            else ->
                FileReplyMessageUIModel(
                        id = id.toUI(),
                        internalCounterId = internalCounterId,
                        internalId = internalId,
                        position = position,
                        dateInMillis = dateInMillis,
                        senderUserName = sender.mapUserName(),
                        avatar = sender.mapAvatarImage(),
                        isP2PChat = chatType == Group.Type.P2P,
                        file = files.first().mapFile(),
                        reply = reply.mapReply(chatType == Group.Type.P2P),
                        senderId = sender.id,
                        status = status.mapMessageStatus()
                )
        }
    }
    // Reached only with no links, no text and no reply. If forward is null as well, the whole
    // message and chatType go to mapSimpleFileMessage instead of a model built here.
    forward != null -> {
        when {
            // Own forwarded file without text: builds MyFileForwardMessageUIModel from the base
            // fields, the first file and the forward mapped with the P2P flag.
            sender.isMe ->
                MyFileForwardMessageUIModel(
                        id = id.toUI(),
                        internalCounterId = internalCounterId,
                        internalId = internalId,
                        position = position,
                        dateInMillis = dateInMillis,
                        file = files.first().mapFile(),
                        forward = forward.mapForward(chatType == Group.Type.P2P),
                        senderId = sender.id,
                        status = status.mapMessageStatus()
                )
            else ->
                FileForwardMessageUIModel(
                        id = id.toUI(),
                        internalCounterId = internalCounterId,
                        internalId = internalId,
                        position = position,
                        dateInMillis = dateInMillis,
                        senderUserName = sender.mapUserName(),
                        avatar = sender.mapAvatarImage(),
                        isP2PChat = chatType == Group.Type.P2P,
                        file = files.first().mapFile(),
                        forward = forward.mapForward(chatType == Group.Type.P2P),
                        senderId = sender.id,
                        status = status.mapMessageStatus()
                )
        }
    }
    else ->
        mapSimpleFileMessage(this, chatType)
}
