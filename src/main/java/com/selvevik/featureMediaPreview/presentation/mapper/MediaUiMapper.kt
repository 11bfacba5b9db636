/*
 * Converts image or video media data into UI models and chooses the picture each one shows. Images
 * prefer a local copy over the remote url, and videos prefer a thumbnail over the video url. The
 * remaining fields pass through unchanged, except that download status is turned into
 * ProgressUiModel.
 */
package com.selvevik.featureMediaPreview.presentation.mapper

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.featureMediaPreview.data.MediaData
import com.selvevik.featureMediaPreview.presentation.model.MediaUiModel
import com.selvevik.featureMediaPreview.presentation.model.ProgressUiModel
import com.selvevik.shareui.image.displayer.delegates.MediaPreviewMessageImage

import toothpick.InjectConstructor

@InjectConstructor
class MediaUiMapper : EntityToUiMapper<MediaData, MediaUiModel> {

    override fun toUi(domain: MediaData, vararg any: Any?): MediaUiModel {
        return when (domain) {
            is MediaData.ImageMediaData -> {
                // For an image, localUrl is shown when it is non-empty. Otherwise url must be
                // non-null, or the !! throws NullPointerException. Both url and localUrl are still
                // passed on as they are.
                val localUrl = domain.localUrl
                val mainUrl = if (localUrl.isNullOrEmpty()) domain.url!!
                else localUrl
                MediaUiModel.ImageMediaUiModel(
                        internalId = domain.internalId,
                        messageInternalId = domain.internalMessageId,
                        senderId = domain.senderId,
                        image = MediaPreviewMessageImage(mainUrl),
                        url = domain.url,
                        fileName = domain.fileName,
                        height = domain.height,
                        width = domain.width,
                        mimeType = domain.mimeType,
                        length = domain.sizeInBytes,
                        position = domain.position,
                        localUrl = localUrl
                )
            }
            is MediaData.VideoMediaData -> {
                // For a video, a non-empty thumbnailUrl is shown, and otherwise the video url; if
                // both are null, the image gets an empty string.
                val thumbnailUrl = domain.thumbnailUrl
                val mainUrl = if (thumbnailUrl.isNullOrEmpty()) domain.url
                else thumbnailUrl
                MediaUiModel.VideoMediaUiModel(
                        internalId = domain.internalId,
                        messageInternalId = domain.internalMessageId,
                        senderId = domain.senderId,
                        image = MediaPreviewMessageImage(mainUrl ?: "", true),
                        url = domain.url,
                        downloadStatus = domain.downloadStatus?.map {
                            // A null downloadStatus stays null; otherwise each status item is
                            // copied into a ProgressUiModel with the same local url and progress.
                            ProgressUiModel(
                                    localUrl = it.localUrl,
                                    progress = it.progress
                            )
                        },
                        fileName = domain.fileName,
                        height = domain.height,
                        width = domain.width,
                        mimeType = domain.mimeType,
                        length = domain.sizeInBytes,
                        position = domain.position,
                        duration = domain.duration,
                        thumbnailUrl = domain.thumbnailUrl
                )
            }
        }
    }
}
