/*
 * Turns message data models into list UI models. mapSimpleMultimediaMessage picks the own-message
 * or other-sender model from sender.isMe. Both branches send every media entry through
 * mapMultimedia, which picks an image or video model from the MIME type.
 */
package com.selvevik.featuremessages.ui.component.multimedia

import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.MediaDataModel
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.featuremessages.ui.component.avatar.mapAvatarImage
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.mapMessageStatus
import com.selvevik.featuremessages.ui.component.username.mapUserName
import com.selvevik.featuremessages.ui.component.video.toUI
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.MessageMultiMediaImage

/**
 * The own-message model omits the sender name, avatar and P2P flag, and only the other branch
 * fills them.
 */
fun mapSimpleMultimediaMessage(message: UserMessageDataModel, chatType: Group.Type): DisplayableItem =
    when {
        message.sender.isMe ->
            MyMultimediaMessageUIModel(
                id = message.id.toUI(),
                internalCounterId = message.internalCounterId,
                internalId = message.internalId,
                position = message.position,
                dateInMillis = message.dateInMillis,
                media = message.media.map() { mapMultimedia(it) },
                senderId = message.sender.id,
                status = message.status.mapMessageStatus(),
            )
        else ->
            MultimediaMessageUIModel(
                id = message.id.toUI(),
                internalCounterId = message.internalCounterId,
                internalId = message.internalId,
                position = message.position,
                dateInMillis = message.dateInMillis,
                isP2PChat = chatType == Group.Type.P2P,
                senderUserName = message.sender.mapUserName(),
                avatar = message.sender.mapAvatarImage(),
                media = message.media.map() { mapMultimedia(it) },
                senderId = message.sender.id,
                status = message.status.mapMessageStatus(),
            )
    }

/**
 * Only a case-sensitive "image" prefix is checked: "image/png" gives ImageUIModel, while
 * "video/mp4", "application/pdf" or "Image/png" all give VideoUIModel.
 */
fun mapMultimedia(media: MediaDataModel): MediaUIModel =
    when {
        // The image model keeps just the internal id and a preview from the URL, so id, name, size
        // and download status are dropped.
        media.mimeType.startsWith("image") -> ImageUIModel(internalMediaId = media.internalId, preview = MessageMultiMediaImage(media.url))
        else -> VideoUIModel(
            internalMediaId = media.internalId,
            preview = MessageMultiMediaImage(media.url),
            id = media.id.toUI(),
            internalMessageId = media.internalMessageId,
            url = media.url,
            name = media.name,
            sizeInBytes = media.sizeInBytes,
            downloadStatus = media.downloadStatus.map { it.toUI() },
        )
    }
