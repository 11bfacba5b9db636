/*
 * Builds the media-preview model for a stored file and its message. The public mapper hands the
 * message to mapMessageData and the file to the private overload, then pairs the two results. The
 * local path is not read from the database row; it comes from the caller.
 */
package com.selvevik.featureMediaPreview.data.mappers

import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.FileWithMessage
import com.selvevik.featureMediaPreview.data.model.FileDataModel
import com.selvevik.featureMediaPreview.data.model.FileWithMessageDataModel

/**
 * The caller passes the resolved local path and the current user's sender id. The sender id only
 * sets the message's isMy flag.
 */
fun mapFileData(
        fileWithMessage: FileWithMessage,
        fileLocalAbsolutePath: String,
        mySenderId: Long
): FileWithMessageDataModel =
        FileWithMessageDataModel(
                message = mapMessageData(fileWithMessage.message, mySenderId),
                file = mapFileData(fileWithMessage.file, fileLocalAbsolutePath)
        )

/**
 * This private overload is told apart from the public one by its parameter types. It copies each
 * field one to one, rebuilds the composite id as FileId, and sets localAbsolutePath from the
 * argument.
 */
private fun mapFileData(
        file: File,
        fileLocalAbsolutePath: String
): FileDataModel =
        FileDataModel(
                id = FileDataModel.FileId(
                        chatId = file.id.chatId,
                        messageId = file.id.messageId
                ),
                internalId = file.internalId,
                internalMessageId = file.internalMessageId,
                name = file.name,
                sizeInBytes = file.sizeInBytes,
                creationDateInMillis = file.creationDateInMillis,
                mimeType = file.mimeType,
                localAbsolutePath = fileLocalAbsolutePath
        )
