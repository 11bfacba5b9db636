package com.selvevik.featureMediaPreview.data.mappers

import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.attachments.MediaWithMessage
import com.selvevik.db.entity.message.Message
import com.selvevik.featureMediaPreview.data.MediaData
import com.selvevik.featureMediaPreview.data.MediaPreviewData

/**
 * Builds the preview for one media attachment together with its message. The message is mapped
 * with the same sender-ownership rule used for files.
 */
fun mapMediaPreviewData(
        messageWithMedia: MediaWithMessage,
        mySenderId: Long
): MediaPreviewData =
        MediaPreviewData(
                message = mapMessageData(messageWithMedia.message, mySenderId),
                mediaData = toMediaData(
                        media = messageWithMedia.media,
                        message = messageWithMedia.message
                )
        )

/**
 * Any media whose isImage is false becomes video data, so a new media kind added later would land
 * in the video branch.
 */
private fun toMediaData(
        media: Media,
        message: Message
): MediaData =
        if (media.isImage) {
            // localPath is always null here; this mapper never resolves a downloaded copy.
            MediaData.ImageMediaData(
                    chatId = media.id.chatId,
                    internalMediaId = media.internalId,
                    messageId = media.id.messageId,
                    internalMessageId = message.internalId,
                    senderId = message.senderId,
                    positionInMessage = media.id.positionInMessage,
                    name = media.name,
                    sizeInBytes = media.sizeInBytes,
                    heightInPixels = media.height,
                    mimeType = media.mimeType,
                    imageUrl = media.url,
                    widthInPixels = media.width,
                    localPath = null
            )
        } else {
            // videoUrl is always null here. The url field fills imageUrl, and the thumbnail and
            // duration come straight from the media row.
            MediaData.VideoMediaData(
                    chatId = media.id.chatId,
                    internalMediaId = media.internalId,
                    messageId = media.id.messageId,
                    internalMessageId = media.internalMessageId,
                    senderId = message.senderId,
                    positionInMessage = media.id.positionInMessage,
                    name = media.name,
                    sizeInBytes = media.sizeInBytes,
                    heightInPixels = media.height,
                    mimeType = media.mimeType,
                    imageUrl = media.url,
                    widthInPixels = media.width,
                    videoUrl = null,
                    durationInSeconds = media.durationInSeconds,
                    thumbnailUrl = media.thumbnailUrl
            )
        }
