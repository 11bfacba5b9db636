/*
 * Turns a user message into a list item that shows one image. It picks the own-message model or
 * the incoming-message model by whether the sender is the current user. Both branches run the
 * first media entry through mapImage. The incoming model also carries the sender name, the avatar
 * and a peer-to-peer flag.
 */
package com.selvevik.featuremessages.ui.component.image

import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.MediaDataModel
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.featuremessages.ui.component.avatar.mapAvatarImage
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.mapMessageStatus
import com.selvevik.featuremessages.ui.component.username.mapUserName
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * The message needs at least one media entry, because first() throws NoSuchElementException on an
 * empty list. Any entries after the first are ignored.
 */
fun mapSimpleImageMessage(message: UserMessageDataModel, chatType: Group.Type): DisplayableItem {
    return if (message.sender.isMe) {
        MySingleImageMessageUIModel(
            id = message.id.toUI(),
            internalId = message.internalId,
            internalCounterId = message.internalCounterId,
            position = message.position,
            dateInMillis = message.dateInMillis,
            image = message.media.first().mapImage(),
            senderId = message.sender.id,
            status = message.status.mapMessageStatus()
        )
    } else {
        // isP2PChat is true only for Group.Type.P2P and false for every other chat type.
        SingleImageMessageUIModel(
            id = message.id.toUI(),
            internalId = message.internalId,
            internalCounterId = message.internalCounterId,
            position = message.position,
            dateInMillis = message.dateInMillis,
            isP2PChat = chatType == Group.Type.P2P,
            senderUserName = message.sender.mapUserName(),
            avatar = message.sender.mapAvatarImage(),
            image = message.media.first().mapImage(),
            senderId = message.sender.id,
            status = message.status.mapMessageStatus()
        )
    }
}

/**
 * Copies the media id, URL, width and height unchanged into the image preview.
 */
fun MediaDataModel.mapImage() =
    ImageUIModel(
        internalMediaId = this.internalId,
        preview = MessageMediaImage(
            imageUrl = this.url,
            width = this.width,
            height = this.height
        )
    )
