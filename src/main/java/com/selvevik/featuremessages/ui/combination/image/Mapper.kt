/*
 * Turns a message data model that carries an image into one of the image-message UI models, or
 * hands it to the plain image mapper when no extra content is present. A single nested when picks
 * the variant. Links are checked first, then text, then reply, then forward. Within each of these,
 * the sender's isMe flag chooses between the "My" class and the class for other senders. Every
 * field is converted by its own component mapper, and chatType is used only to work out the P2P
 * flag. The file keeps no state of its own.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.group.Group.Type.P2P
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.featuremessages.ui.component.avatar.mapAvatarImage
import com.selvevik.featuremessages.ui.component.forward.mapForward
import com.selvevik.featuremessages.ui.component.image.mapImage
import com.selvevik.featuremessages.ui.component.image.mapSimpleImageMessage
import com.selvevik.featuremessages.ui.component.link.mapLink
import com.selvevik.featuremessages.ui.component.messagestatus.mapMessageStatus
import com.selvevik.featuremessages.ui.component.reply.mapReply
import com.selvevik.featuremessages.ui.component.text.mapMessageText
import com.selvevik.featuremessages.ui.component.username.mapUserName
import com.selvevik.shareui.adapter.DisplayableItem

/**
 * Every model built directly here reads message.media.first(), so media must hold at least one
 * item, or first() throws NoSuchElementException; only that first item is mapped and any further
 * items are ignored. The "My" classes take no senderUserName, avatar or isP2PChat, while the
 * other-sender classes take all three, and both keep senderId and status.
 */
fun mapImageMessage(message: UserMessageDataModel, chatType: Group.Type): DisplayableItem =
    when {
        // Links take priority over all other content: a message with a non-empty links list lands
        // here even if it also has text, a reply or a forward. An empty list fails isNotEmpty and
        // falls through to the text check.
        message.links.isNotEmpty() -> {
            // Reply is tested before forward, so a message carrying both gets a reply variant and
            // its forward is not mapped. Example: links holds one entry, reply and forward are
            // both set and isMe is false, which gives ImageLinkReplyMessageUIModel.
            when {
                // The P2P flag worked out from chatType is also passed into mapReply, so the reply
                // block and the outer model always agree on it.
                message.reply != null -> {
                    if (message.sender.isMe) {
                        // Text is not tested on this path, so message.text goes to mapMessageText
                        // as it is, together with message.entities, and the whole links list goes
                        // to mapLink.
                        MyImageLinkReplyMessageUIModel(
                            id = message.id.toUI(),
                            internalCounterId = message.internalCounterId,
                            internalId = message.internalId,
                            position = message.position,
                            dateInMillis = message.dateInMillis,
                            image = message.media.first().mapImage(),
                            text = message.text.mapMessageText(message.entities),
                            link = message.links.mapLink(),
                            reply = message.reply.mapReply(isP2PChat = chatType == P2P),
                            senderId = message.sender.id,
                            status = message.status.mapMessageStatus()
                        )
                    } else {
                        // Other-sender counterpart of the model above. isP2PChat is true only when
                        // chatType equals P2P; any other Group.Type gives false.
                        ImageLinkReplyMessageUIModel(
                            id = message.id.toUI(),
                            internalCounterId = message.internalCounterId,
                            internalId = message.internalId,
                            position = message.position,
                            dateInMillis = message.dateInMillis,
                            senderUserName = message.sender.mapUserName(),
                            avatar = message.sender.mapAvatarImage(),
                            isP2PChat = chatType == P2P,
                            image = message.media.first().mapImage(),
                            text = message.text.mapMessageText(message.entities),
                            link = message.links.mapLink(),
                            reply = message.reply.mapReply(isP2PChat = chatType == P2P),
                            senderId = message.sender.id,
                            status = message.status.mapMessageStatus()
                        )
                    }
                }

                // Reached only when links are present and reply is null; mapForward gets the same
                // P2P flag as the model itself.
                message.forward != null -> {
                    if (message.sender.isMe) {
                        // Same fields as the own link-reply model, with the forward block in place
                        // of the reply block.
                        MyImageLinkForwardMessageUIModel(
                            id = message.id.toUI(),
                            internalCounterId = message.internalCounterId,
                            internalId = message.internalId,
                            position = message.position,
                            dateInMillis = message.dateInMillis,
                            image = message.media.first().mapImage(),
                            text = message.text.mapMessageText(message.entities),
                            link = message.links.mapLink(),
                            forward = message.forward.mapForward(isP2PChat = chatType == P2P),
                            senderId = message.sender.id,
                            status = message.status.mapMessageStatus()
                        )
                    } else {
                        // Example: chatType is P2P, links are set, reply is null, forward is set
                        // and the sender is not me. The result is this model with isP2PChat true,
                        // and mapForward also receives true.
                        ImageLinkForwardMessageUIModel(
                            id = message.id.toUI(),
                            internalCounterId = message.internalCounterId,
                            internalId = message.internalId,
                            position = message.position,
                            dateInMillis = message.dateInMillis,
                            senderUserName = message.sender.mapUserName(),
                            avatar = message.sender.mapAvatarImage(),
                            isP2PChat = chatType == P2P,
                            image = message.media.first().mapImage(),
                            text = message.text.mapMessageText(message.entities),
                            link = message.links.mapLink(),
                            forward = message.forward.mapForward(isP2PChat = chatType == P2P),
                            senderId = message.sender.id,
                            status = message.status.mapMessageStatus()
                        )
                    }
                }

                else -> {
                    // Links are present with neither a reply nor a forward, so only image, text,
                    // link, identity and status data are mapped.
                    if (message.sender.isMe) {
                        MyImageLinkMessageUIModel(
                            id = message.id.toUI(),
                            internalCounterId = message.internalCounterId,
                            internalId = message.internalId,
                            position = message.position,
                            dateInMillis = message.dateInMillis,
                            image = message.media.first().mapImage(),
                            text = message.text.mapMessageText(message.entities),
                            link = message.links.mapLink(),
                            senderId = message.sender.id,
                            status = message.status.mapMessageStatus()
                        )
                    } else {
                        // For another sender, the same link fields are joined by the display name,
                        // the avatar and the P2P flag.
                        ImageLinkMessageUIModel(
                            id = message.id.toUI(),
                            internalCounterId = message.internalCounterId,
                            internalId = message.internalId,
                            position = message.position,
                            dateInMillis = message.dateInMillis,
                            senderUserName = message.sender.mapUserName(),
                            avatar = message.sender.mapAvatarImage(),
                            isP2PChat = chatType == P2P,
                            image = message.media.first().mapImage(),
                            text = message.text.mapMessageText(message.entities),
                            link = message.links.mapLink(),
                            senderId = message.sender.id,
                            status = message.status.mapMessageStatus()
                        )
                    }
                }
            }
        }

        // Reached only when links is empty. Any non-null text selects a text variant before reply
        // or forward are looked at, so a text message that also has a reply keeps its text.
        message.text != null -> {
            // Same reply-before-forward order as the link branch; no link field is mapped on this
            // path.
            when {
                message.reply != null -> {
                    if (message.sender.isMe) {
                        // Example: no links, text set, reply set and isMe true give this model,
                        // with its text mapped from message.text and message.entities.
                        MyImageTextReplyMessageUIModel(
                            id = message.id.toUI(),
                            internalCounterId = message.internalCounterId,
                            internalId = message.internalId,
                            position = message.position,
                            dateInMillis = message.dateInMillis,
                            image = message.media.first().mapImage(),
                            text = message.text.mapMessageText(message.entities),
                            reply = message.reply.mapReply(isP2PChat = chatType == P2P),
                            senderId = message.sender.id,
                            status = message.status.mapMessageStatus()
                        )
                    } else {
                        // Other-sender version: it adds name, avatar and isP2PChat, and mapReply
                        // receives that same flag.
                        ImageTextReplyMessageUIModel(
                            id = message.id.toUI(),
                            internalCounterId = message.internalCounterId,
                            internalId = message.internalId,
                            position = message.position,
                            dateInMillis = message.dateInMillis,
                            senderUserName = message.sender.mapUserName(),
                            avatar = message.sender.mapAvatarImage(),
                            isP2PChat = chatType == P2P,
                            image = message.media.first().mapImage(),
                            text = message.text.mapMessageText(message.entities),
                            reply = message.reply.mapReply(isP2PChat = chatType == P2P),
                            senderId = message.sender.id,
                            status = message.status.mapMessageStatus()
                        )
                    }
                }

                // Text is present, reply is null and forward is set, so the forward block takes
                // the reply block's place.
                message.forward != null -> {
                    if (message.sender.isMe) {
                        MyImageTextForwardMessageUIModel(
                            id = message.id.toUI(),
                            internalCounterId = message.internalCounterId,
                            internalId = message.internalId,
                            position = message.position,
                            dateInMillis = message.dateInMillis,
                            image = message.media.first().mapImage(),
                            text = message.text.mapMessageText(message.entities),
                            forward = message.forward.mapForward(isP2PChat = chatType == P2P),
                            senderId = message.sender.id,
                            status = message.status.mapMessageStatus()
                        )
                    } else {
                        // Other-sender forward variant; isP2PChat and the flag given to mapForward
                        // both come from the one chatType == P2P test.
                        ImageTextForwardMessageUIModel(
                            id = message.id.toUI(),
                            internalCounterId = message.internalCounterId,
                            internalId = message.internalId,
                            position = message.position,
                            dateInMillis = message.dateInMillis,
                            senderUserName = message.sender.mapUserName(),
                            avatar = message.sender.mapAvatarImage(),
                            isP2PChat = chatType == P2P,
                            image = message.media.first().mapImage(),
                            text = message.text.mapMessageText(message.entities),
                            forward = message.forward.mapForward(isP2PChat = chatType == P2P),
                            senderId = message.sender.id,
                            status = message.status.mapMessageStatus()
                        )
                    }
                }

                else -> {
                    // Text with no reply or forward gives the smallest text variant: image plus
                    // mapped text.
                    if (message.sender.isMe) {
                        MyImageTextMessageUIModel(
                            id = message.id.toUI(),
                            internalCounterId = message.internalCounterId,
                            internalId = message.internalId,
                            position = message.position,
                            dateInMillis = message.dateInMillis,
                            image = message.media.first().mapImage(),
                            text = message.text.mapMessageText(message.entities),
                            senderId = message.sender.id,
                            status = message.status.mapMessageStatus()
                        )
                    } else {
                        ImageTextMessageUIModel(
                            id = message.id.toUI(),
                            internalCounterId = message.internalCounterId,
                            internalId = message.internalId,
                            position = message.position,
                            dateInMillis = message.dateInMillis,
                            senderUserName = message.sender.mapUserName(),
                            avatar = message.sender.mapAvatarImage(),
                            isP2PChat = chatType == P2P,
                            image = message.media.first().mapImage(),
                            text = message.text.mapMessageText(message.entities),
                            senderId = message.sender.id,
                            status = message.status.mapMessageStatus()
                        )
                    }
                }
            }
        }

        // With links empty and text null, reply and forward are checked here directly, so these
        // models have no text field; reply again wins over forward.
        message.reply != null -> {
            if (message.sender.isMe) {
                // Example: no links, null text, reply and forward both set, and isMe true give
                // this model, and the forward is dropped.
                MyImageReplyMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    image = message.media.first().mapImage(),
                    reply = message.reply.mapReply(isP2PChat = chatType == P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                // Other-sender reply-only model; the P2P flag goes both to the model and into
                // mapReply.
                ImageReplyMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == P2P,
                    image = message.media.first().mapImage(),
                    reply = message.reply.mapReply(isP2PChat = chatType == P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        }

        // Reached only when links are empty and text and reply are both null.
        message.forward != null -> {
            if (message.sender.isMe) {
                MyImageForwardMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    image = message.media.first().mapImage(),
                    forward = message.forward.mapForward(isP2PChat = chatType == P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            } else {
                // Other-sender version with name, avatar and isP2PChat added to the image and
                // forward fields.
                ImageForwardMessageUIModel(
                    id = message.id.toUI(),
                    internalCounterId = message.internalCounterId,
                    internalId = message.internalId,
                    position = message.position,
                    dateInMillis = message.dateInMillis,
                    senderUserName = message.sender.mapUserName(),
                    avatar = message.sender.mapAvatarImage(),
                    isP2PChat = chatType == P2P,
                    image = message.media.first().mapImage(),
                    forward = message.forward.mapForward(isP2PChat = chatType == P2P),
                    senderId = message.sender.id,
                    status = message.status.mapMessageStatus()
                )
            }
        }

        else -> {
            // An image with no links, text, reply or forward is passed to mapSimpleImageMessage.
            // That function gets the raw message and chatType rather than a precomputed P2P flag,
            // and first() is not called on this path.
            mapSimpleImageMessage(message, chatType)
        }
    }
