/*
 * Converts attachment data models into UI models, with one function each for media, files and
 * links. Most fields pass through by name. Media and link images are wrapped in display delegates.
 * File download statuses are translated case by case by a private extension.
 */
package com.selvevik.featureattachments.presentation.mapper

import com.selvevik.featureattachments.data.model.FileDataModel
import com.selvevik.featureattachments.data.model.LinkDataModel
import com.selvevik.featureattachments.data.model.MediaDataModel
import com.selvevik.featureattachments.presentation.model.FileUIModel
import com.selvevik.featureattachments.presentation.model.LinkUIModel
import com.selvevik.featureattachments.presentation.model.MediaUIModel
import com.selvevik.shareui.image.displayer.delegates.LinkImage
import com.selvevik.shareui.image.displayer.delegates.MediaImage

internal fun mapMedia(dataModel: MediaDataModel) = MediaUIModel(
    id = dataModel.id,
    previewImage = MediaImage(dataModel.previewImage),
    durationInSeconds = dataModel.durationInSeconds
)

/**
 * downloadStatusOnInit is always converted. downloadStatus is converted element by element with
 * toUI, and a null source stays null rather than becoming empty.
 */
internal fun mapFile(dataModel: FileDataModel) = FileUIModel(
    id = dataModel.id,
    name = dataModel.name,
    sizeInBytes = dataModel.sizeInBytes,
    creationDateInMillis = dataModel.creationDateInMillis,
    mimeType = dataModel.mimeType,
    url = dataModel.url,
    downloadStatusOnInit = dataModel.downloadStatusOnInit.toUI(),
    _downloadStatus = dataModel.downloadStatus?.map { it.toUI() }
)

/**
 * This is a when expression with no else, so it must cover every status subtype and fails to
 * compile if one is added. DOWNLOADED keeps its localAbsolutePath, DOWNLOADING keeps its progress,
 * and NOT_DOWNLOAD is matched by equality.
 */
private fun FileDataModel.DownloadStatus.toUI(): FileUIModel.DownloadStatus =
    when (this) {
        is FileDataModel.DownloadStatus.DOWNLOADED ->
            FileUIModel.DownloadStatus.DOWNLOADED(localAbsolutePath)
        FileDataModel.DownloadStatus.NOT_DOWNLOAD ->
            FileUIModel.DownloadStatus.NOT_DOWNLOAD
        is FileDataModel.DownloadStatus.DOWNLOADING ->
            FileUIModel.DownloadStatus.DOWNLOADING(progress)
    }

/**
 * The url goes both into the model and into LinkImage, alongside the image value.
 */
internal fun mapLink(dataModel: LinkDataModel) = LinkUIModel(
    id = dataModel.id,
    creationDateInMillis = dataModel.creationDateInMillis,
    title = dataModel.title,
    url = dataModel.url,
    image = LinkImage(dataModel.image, dataModel.url)
)
