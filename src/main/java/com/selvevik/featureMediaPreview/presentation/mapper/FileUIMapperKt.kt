/*
 * Turns stored file records into preview UI models, reading media only from the local absolute
 * path. mapFileWithMessage builds the message model via mapMessage, an avatar from the sender id
 * and a media model via the two-argument mapFile, then wraps the media by its type. The
 * one-argument mapFile instead yields an attachment FileUIModel already marked as downloaded. The
 * @file:JvmName pins the Java-facing class name to FileUIMapperKt.
 */
@file:JvmName("FileUIMapperKt")

package com.selvevik.featureMediaPreview.presentation.mapper

import com.selvevik.featureMediaPreview.data.model.FileDataModel
import com.selvevik.featureMediaPreview.data.model.FileWithMessageDataModel
import com.selvevik.featureMediaPreview.presentation.model.MediaPreviewUiModel
import com.selvevik.featureMediaPreview.presentation.model.MediaUiModel
import com.selvevik.featureMediaPreview.presentation.model.ProgressUiModel
import com.selvevik.featureattachments.data.model.FileId
import com.selvevik.featureattachments.presentation.model.FileUIModel
import com.selvevik.shareui.image.displayer.delegates.MediaPreviewMessageImage
import com.selvevik.shareui.image.displayer.delegates.SystemImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

import io.reactivex.Flowable

fun mapFileWithMessage(fileWithMessage: FileWithMessageDataModel): MediaPreviewUiModel {
    val messageUiModel = mapMessage(fileWithMessage.message)
    val senderId = fileWithMessage.message.senderId
    // A sender id of -1 gets a system avatar; any other id gets an empty user avatar keyed by that
    // id.
    val senderUiModel = when (senderId) {
        -1L -> AvatarUiModel.SystemAvatarModel(SystemImage())
        else -> AvatarUiModel.UserAvatarUiModel.emptyById(senderId)
    }
    // If the file's MIME type is neither image nor video, mapFile throws here and no preview is
    // built.
    val fileUiModel = mapFile(fileWithMessage.file, senderId)
    // No else branch is needed because these two cases cover every MediaUiModel, so the when is
    // exhaustive.
    return when (fileUiModel) {
        is MediaUiModel.ImageMediaUiModel -> {
            MediaPreviewUiModel.ImageMediaPreviewUiModel(
                message = messageUiModel,
                avatar = senderUiModel,
                imageMedia = fileUiModel
            )
        }
        is MediaUiModel.VideoMediaUiModel -> {
            MediaPreviewUiModel.VideoMediaPreviewUiModel(
                message = messageUiModel,
                avatar = senderUiModel,
                videoMedia = fileUiModel
            )
        }
    }
}

/**
 * Picks the model by MIME prefix: "image/png" gives an image model, "video/mp4" a video model, and
 * anything else, such as "application/pdf", throws RuntimeException. Both models point url at the
 * local path, leave width and height null and set position to 0.
 */
fun mapFile(file: FileDataModel, senderId: Long): MediaUiModel {
    return when {
        file.mimeType.startsWith("image") -> {
            MediaUiModel.ImageMediaUiModel(
                internalId = file.internalId,
                messageInternalId = file.internalMessageId,
                senderId = senderId,
                image = MediaPreviewMessageImage(file.localAbsolutePath),
                url = file.localAbsolutePath,
                fileName = file.name,
                height = null,
                width = null,
                mimeType = file.mimeType,
                length = file.sizeInBytes,
                position = 0,
                localUrl = file.localAbsolutePath
            )
        }
        // The video gets a one-item download status stream that already points at the local path
        // with null progress, and it has no duration or thumbnail.
        file.mimeType.startsWith("video") -> {
            MediaUiModel.VideoMediaUiModel(
                internalId = file.internalId,
                messageInternalId = file.internalMessageId,
                senderId = senderId,
                image = MediaPreviewMessageImage(file.localAbsolutePath, true),
                url = file.localAbsolutePath,
                fileName = file.name,
                height = null,
                width = null,
                mimeType = file.mimeType,
                length = file.sizeInBytes,
                position = 0,
                downloadStatus = Flowable.just(ProgressUiModel(file.localAbsolutePath, null)),
                duration = null,
                thumbnailUrl = null
            )
        }
        else -> throw RuntimeException("Unsupported viewing file type \"${file.mimeType}\"")
    }
}

/**
 * Builds an attachment model keyed by chat and message id that starts as DOWNLOADED at the local
 * path, with an empty status stream so no later progress updates arrive.
 */
fun mapFile(file: FileDataModel): FileUIModel {
    return FileUIModel(
        id = FileId(
            chatId = file.id.chatId,
            messageId = file.id.messageId
        ),
        name = file.name,
        sizeInBytes = file.sizeInBytes,
        creationDateInMillis = file.creationDateInMillis,
        mimeType = file.mimeType,
        url = file.localAbsolutePath,
        downloadStatusOnInit = FileUIModel.DownloadStatus.DOWNLOADED(file.localAbsolutePath),
        _downloadStatus = Flowable.empty()
    )
}
