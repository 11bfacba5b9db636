/*
 * Converts file attachments into FileDataModel from either a database File or a network GroupFile,
 * and converts a GroupFile into a File entity for storage. The two mapFile overloads differ only
 * in where each field is read from. Both pass the initial status and the optional status stream
 * through unchanged.
 */
package com.selvevik.featureattachments.data.mapper

import com.selvevik.db.entity.attachments.File
import com.selvevik.featureattachments.data.model.FileDataModel
import com.selvevik.featureattachments.data.model.FileId
import com.selvevik.network.api.models.GroupFile

import io.reactivex.Flowable

import com.selvevik.db.entity.attachments.FileId as FileEntityId

fun mapFile(
    file: File,
    downloadStatusOnInit: FileDataModel.DownloadStatus,
    downloadStatus: Flowable<FileDataModel.DownloadStatus>?
) = FileDataModel(
    id = FileId(file.id.chatId, file.id.messageId),
    name = file.name,
    sizeInBytes = file.sizeInBytes,
    creationDateInMillis = file.creationDateInMillis,
    mimeType = file.mimeType,
    url = file.url,
    downloadStatusOnInit = downloadStatusOnInit,
    _downloadStatus = downloadStatus
)

fun mapFile(
    file: GroupFile,
    downloadStatusOnInit: FileDataModel.DownloadStatus,
    downloadStatus: Flowable<FileDataModel.DownloadStatus>?
) = FileDataModel(
    id = FileId(file.groupId, file.messageId),
    name = file.file.fileName,
    sizeInBytes = file.file.length,
    creationDateInMillis = file.createdAt,
    mimeType = file.file.mimeType,
    url = file.file.url,
    downloadStatusOnInit = downloadStatusOnInit,
    _downloadStatus = downloadStatus
)

/**
 * The entity id's chat part comes from groupId, the same way mapFile builds FileId from a
 * GroupFile. internalMessageId is supplied by the caller.
 */
fun mapFileEntity(file: GroupFile, internalMessageId: Long) = File(
    id = FileEntityId(file.groupId, file.messageId),
    internalMessageId = internalMessageId,
    name = file.file.fileName,
    sizeInBytes = file.file.length,
    creationDateInMillis = file.createdAt,
    mimeType = file.file.mimeType,
    url = file.file.url
)
