/*
 * Converts gallery items from the network, or stored Media entities, into MediaDataModel, and
 * builds Media entities from gallery items. A gallery item is read as either an image or a video.
 * The image takes precedence in every field, and a video must be present whenever the image is
 * null.
 */
package com.selvevik.featureattachments.data.mapper

import com.selvevik.db.entity.attachments.Media
import com.selvevik.featureattachments.data.model.MediaDataModel
import com.selvevik.featureattachments.data.model.MediaId
import com.selvevik.network.api.models.MediaGalleryItem

import com.selvevik.db.entity.attachments.MediaId as MediaEntityId

fun mapMedia(media: MediaGalleryItem) = MediaDataModel(
    id = MediaId(media.groupId, media.messageId, media.mediaId),
    previewImage = if (media.image != null) media.image!!.url else media.video!!.thumbnailUrl,
    durationInSeconds = media.video?.duration
)

fun mapMedia(media: Media) = MediaDataModel(
    id = MediaId(media.id.chatId, media.id.messageId, media.id.positionInMessage),
    previewImage = if (media.isImage()) media.url else media.thumbnailUrl,
    durationInSeconds = media.durationInSeconds
)


/**
 * Each field reads from the image if there is one, otherwise from the video. For images,
 * thumbnailUrl and durationInSeconds stay null because video is null.
 */
fun mapMediaEntity(media: MediaGalleryItem, internalMessageId: Long): Media {
    val image = media.image
    // Video data is used only when the item has no image
    val video = if (image == null) media.video!! else null
    return Media(
        id = MediaEntityId(media.groupId, media.messageId, media.mediaId),
        internalMessageId = internalMessageId,
        name = if (image != null) image.fileName else video!!.fileName,
        sizeInBytes = if (image != null) image.length else video!!.length,
        creationDateInMillis = media.createdAt,
        mimeType = if (image != null) image.mimeType else video!!.mimeType,
        url = if (image != null) image.url else video!!.url,
        thumbnailUrl = video?.thumbnailUrl,
        width = if (image != null) image.width else video!!.width,
        height = if (image != null) image.height else video!!.height,
        durationInSeconds = video?.duration
    )
}
