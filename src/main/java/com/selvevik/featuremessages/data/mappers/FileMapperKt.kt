/*
 * Maps file attachments through three stages whose types chain: an upload item becomes a new file
 * model, and a new file model becomes a stored file tied to a message. A stored file then becomes
 * the display model with its download status. Each step copies name, size, MIME type and url
 * unchanged.
 */
@file:JvmName("FileMapperKt")

package com.selvevik.featuremessages.data.mappers

import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.FileId
import com.selvevik.featureInput.data.model.UploadableItemDataModel
import com.selvevik.featuremessages.data.model.FileDataModel
import com.selvevik.featuremessages.data.model.NewFileDataModel

import io.reactivex.Flowable

/**
 * downloadStatusOnInit is the status known at mapping time, while the optional Flowable is passed
 * through as _downloadStatus.
 */
fun mapFile(
    file: File,
    downloadStatusOnInit: FileDataModel.DownloadStatus,
    downloadStatus: Flowable<FileDataModel.DownloadStatus>?
): FileDataModel = FileDataModel(
    id = FileDataModel.FileId(
        chatId = file.id.chatId,
        messageId = file.id.messageId
    ),
    internalId = file.internalId,
    name = file.name,
    sizeInBytes = file.sizeInBytes,
    creationDateInMillis = file.creationDateInMillis,
    mimeType = file.mimeType,
    url = file.url,
    downloadStatusOnInit = downloadStatusOnInit,
    _downloadStatus = downloadStatus
)

/**
 * internalMessageId comes from the caller rather than the file model, so the owning message must
 * be known before this is called.
 */
fun mapFile(
    file: NewFileDataModel,
    internalMessageId: Long
): File = File(
    id = FileId(
        chatId = file.id.chatId,
        messageId = file.id.messageId
    ),
    internalMessageId = internalMessageId,
    name = file.name,
    sizeInBytes = file.sizeInBytes,
    creationDateInMillis = file.creationDateInMillis,
    mimeType = file.mimeType,
    url = file.url
)

/**
 * The creation date comes from date, not from the item, and the item's path becomes the url.
 */
fun mapFile(
    item: UploadableItemDataModel,
    fileId: NewFileDataModel.FileId,
    date: Long
) = NewFileDataModel(
    id = fileId,
    name = item.name,
    sizeInBytes = item.sizeInBytes,
    creationDateInMillis = date,
    mimeType = item.mimeType,
    url = item.path
)
