/*
 * Maps a media row with its message into MediaPreviewData, choosing an image or a video variant.
 * The message goes through mapMessageData, which also sets its isMy flag from mySenderId. The
 * media goes through toMediaData, which also takes the message. From it, both variants read
 * senderId and the image variant reads its internal message id.
 */
package com.selvevik.featureMediaPreview.data.mappers

import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.attachments.MediaWithMessage
import com.selvevik.db.entity.message.Message
import com.selvevik.featureMediaPreview.data.MediaData
import com.selvevik.featureMediaPreview.data.MediaPreviewData

/**
 * Both halves read the same message entity, so the sender shown on the media always matches the
 * mapped message.
 */
fun mapMediaPreviewData(
        messageWithMedia: MediaWithMessage,
        mySenderId: Long
): MediaPreviewData =
        MediaPreviewData(
                message = mapMessageData(messageWithMedia.message, mySenderId),
                media = toMediaData(
                        media = messageWithMedia.media,
                        message = messageWithMedia.message
                )
        )

/**
 * The branch depends only on media.isImage(). Any media that is not an image, whatever its
 * mimeType, becomes VideoMediaData. The image variant takes internalMessageId from
 * message.internalId, while the video variant reads media.internalMessageId. The position comes
 * from the media's composite id, not from the message, so several media in one message keep
 * separate positions.
 */
private fun toMediaData(
        media: Media,
        message: Message
): MediaData =
        if (media.isImage()) {
            // localUrl is always null here; this mapper never resolves a downloaded copy.
            MediaData.ImageMediaData(
                    chatId = media.id.chatId,
                    internalId = media.internalId,
                    messageId = media.id.messageId,
                    internalMessageId = message.internalId,
                    senderId = message.senderId,
                    position = media.id.positionInMessage,
                    fileName = media.name,
                    sizeInBytes = media.sizeInBytes,
                    height = media.height,
                    mimeType = media.mimeType,
                    url = media.url,
                    width = media.width,
                    localUrl = null
            )
        } else {
            // downloadStatus is always null here. The url field fills url, and the thumbnail and
            // duration come straight from the media row.
            MediaData.VideoMediaData(
                    chatId = media.id.chatId,
                    internalId = media.internalId,
                    messageId = media.id.messageId,
                    internalMessageId = media.internalMessageId,
                    senderId = message.senderId,
                    position = media.id.positionInMessage,
                    fileName = media.name,
                    sizeInBytes = media.sizeInBytes,
                    height = media.height,
                    mimeType = media.mimeType,
                    url = media.url,
                    width = media.width,
                    downloadStatus = null,
                    duration = media.durationInSeconds,
                    thumbnailUrl = media.thumbnailUrl
            )
        }
