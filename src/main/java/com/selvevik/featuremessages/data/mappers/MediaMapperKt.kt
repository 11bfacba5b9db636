/*
 * Converts media attachments between the database entity Media and the data-layer models, and
 * turns an item picked for upload into a new media model. The three mapMedia overloads differ only
 * by parameter types. The private status helpers translate the upload state in each direction.
 */
package com.selvevik.featuremessages.data.mappers

import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.attachments.MediaId
import com.selvevik.featureInput.data.model.UploadableItemDataModel
import com.selvevik.featuremessages.data.model.MediaDataModel
import com.selvevik.featuremessages.data.model.NewMediaDataModel

import io.reactivex.Flowable

/**
 * The caller supplies the download status stream, which is stored as given; the upload status
 * comes from the entity.
 */
fun mapMedia(
    media: Media,
    downloadStatus: Flowable<MediaDataModel.DownloadStatus>
) = MediaDataModel(
    id = MediaDataModel.MediaId(
        chatId = media.id.chatId,
        messageId = media.id.messageId,
        positionInMessage = media.id.positionInMessage
    ),
    internalId = media.internalId,
    internalMessageId = media.internalMessageId,
    name = media.name,
    sizeInBytes = media.sizeInBytes,
    creationDateInMillis = media.creationDateInMillis,
    mimeType = media.mimeType,
    url = media.url,
    height = media.height,
    width = media.width,
    status = media.uploadStatus.toDataStatus(),
    thumbnailUrl = media.thumbnailUrl,
    durationInSeconds = media.durationInSeconds,
    downloadStatus = downloadStatus
)

/**
 * The MediaId is built from chat and message ids only, with no position in the message passed.
 * internalMessageId comes from the caller.
 */
fun mapMedia(media: NewMediaDataModel, internalMessageId: Long) = Media(
    id = MediaId(
        chatId = media.id.chatId,
        messageId = media.id.messageId
    ),
    internalMessageId = internalMessageId,
    name = media.name,
    sizeInBytes = media.sizeInBytes,
    creationDateInMillis = media.creationDateInMillis,
    mimeType = media.mimeType,
    url = media.url,
    thumbnailUrl = media.thumbnailUrl,
    height = media.height,
    width = media.width,
    durationInSeconds = media.durationInSeconds,
    uploadStatus = media.status.toDbStatus()
)

/**
 * Neither this when nor toDbStatus has an else branch, so adding a status value stops compilation
 * until a branch is added to both.
 */
private fun Media.Status.toDataStatus() = when (this) {
    Media.Status.UPLOADING -> MediaDataModel.UploadStatus.UPLOADING
    Media.Status.UPLOADED -> MediaDataModel.UploadStatus.UPLOADED
}


private fun NewMediaDataModel.UploadStatus.toDbStatus() = when (this) {
    NewMediaDataModel.UploadStatus.UPLOADING -> Media.Status.UPLOADING
    NewMediaDataModel.UploadStatus.UPLOADED -> Media.Status.UPLOADED
}

/**
 * A newly picked item always starts as UPLOADING, its local path is stored as url, and the caller
 * supplies the id and creation date.
 */
fun mapMedia(
    item: UploadableItemDataModel,
    mediaId: NewMediaDataModel.MediaId,
    date: Long
) = NewMediaDataModel(
    id = mediaId,
    name = item.name,
    sizeInBytes = item.sizeInBytes,
    creationDateInMillis = date,
    mimeType = item.mimeType,
    url = item.path,
    height = item.height,
    width = item.width,
    status = NewMediaDataModel.UploadStatus.UPLOADING,
    durationInSeconds = item.durationInSeconds
)
