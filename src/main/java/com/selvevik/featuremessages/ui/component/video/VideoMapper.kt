/*
 * Converts a stored user message into a video list item and picks the outgoing or incoming model
 * by whether the sender is the current user. Only the first media entry becomes the video.
 * mapVideo, MediaId.toUI and DownloadStatus.toUI convert that entry and its nested id and download
 * status field by field.
 */
package com.selvevik.featuremessages.ui.component.video

import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.MediaDataModel
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.featuremessages.ui.component.avatar.mapAvatarImage
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.mapMessageStatus
import com.selvevik.featuremessages.ui.component.username.mapUserName
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Needs at least one media entry: media.first() throws NoSuchElementException on an empty list,
 * and any entries after the first are ignored.
 */
fun mapSimpleVideoMessage(message: UserMessageDataModel, chatType: Group.Type): DisplayableItem {
    // The current user's messages get a model without sender name, avatar or P2P flag, since only
    // the incoming model has those fields.
    return if (message.sender.isMe) {
        MySingleVideoMessageUIModel(
            id = message.id.toUI(),
            internalCounterId = message.internalCounterId,
            internalId = message.internalId,
            position = message.position,
            dateInMillis = message.dateInMillis,
            video = message.media.first().mapVideo(),
            senderId = message.sender.id,
            status = message.status.mapMessageStatus()
        )
    } else {
        // For example, Group.Type.P2P gives true, and any other chat type gives false.
        val isP2PChat = chatType == Group.Type.P2P
        SingleVideoMessageUIModel(
            id = message.id.toUI(),
            internalCounterId = message.internalCounterId,
            internalId = message.internalId,
            position = message.position,
            dateInMillis = message.dateInMillis,
            isP2PChat = isP2PChat,
            senderUserName = message.sender.mapUserName(),
            avatar = message.sender.mapAvatarImage(),
            video = message.media.first().mapVideo(),
            senderId = message.sender.id,
            status = message.status.mapMessageStatus()
        )
    }
}

/**
 * The preview is built from the thumbnail URL plus the media width and height, which the view
 * holder later uses to compute the image ratio. downloadStatus is changed through map, so each
 * status it holds is converted by DownloadStatus.toUI.
 */
fun MediaDataModel.mapVideo(): VideoUIModel {
    return VideoUIModel(
        internalMediaId = this.internalId,
        preview = MessageMediaImage(this.thumbnailUrl, this.width, this.height),
        id = this.id.toUI(),
        internalMessageId = this.internalMessageId,
        url = this.url,
        name = this.name,
        sizeInBytes = this.sizeInBytes,
        downloadStatus = this.downloadStatus.map { it.toUI() }
    )
}

fun MediaDataModel.MediaId.toUI() = VideoUIModel.MediaId(
    chatId = chatId,
    messageId = messageId,
    positionInMessage = positionInMessage
)

/**
 * The when is an expression with no else branch, so it must cover both objects and the DOWNLOADING
 * class. A new status subtype stops compilation here until it is mapped. DOWNLOADING carries its
 * progress value across unchanged.
 */
fun MediaDataModel.DownloadStatus.toUI() = when (this) {
    MediaDataModel.DownloadStatus.DOWNLOADED -> VideoUIModel.DownloadStatus.DOWNLOADED
    MediaDataModel.DownloadStatus.NOT_DOWNLOAD -> VideoUIModel.DownloadStatus.NOT_DOWNLOAD
    is MediaDataModel.DownloadStatus.DOWNLOADING -> VideoUIModel.DownloadStatus.DOWNLOADING(progress = progress)
}
