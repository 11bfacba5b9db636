/*
 * Turns stored media attachments into media data models, each carrying a stream of download states
 * from the progress tracker keyed by name, size and the media's position in its message.
 */
package com.selvevik.featuremessages.data.load.factory

import com.selvevik.db.entity.attachments.Media
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featuremessages.data.mappers.mapMedia
import com.selvevik.featuremessages.data.model.MediaDataModel
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import toothpick.InjectConstructor

@InjectConstructor
class MediaDataModelFactory(
        private val progress: MessageMediaUploadProgress
) {

    fun buildMedia(
            media: List<Media>
    ): List<MediaDataModel> {
        return media.map { mapMedia(it, buildDownloadStatus(it)) }
    }

    private fun buildDownloadStatus(media: Media): Flowable<MediaDataModel.DownloadStatus> {
        // Images get an empty stream, so no download status is ever emitted for them.
        if (media.isImage()) return Flowable.empty()

        return progress.subscribe(MediaProgressId(media.name, media.sizeInBytes, media.id.positionInMessage.toInt()))
                .map { messageProgress ->
                    when {
                        // A non-empty local URL means downloaded, otherwise a progress value means
                        // downloading. Unlike files, there is no initial-state skip, and
                        // distinctUntilChanged drops only repeats.
                        messageProgress.localUrl.isNullOrEmpty().not() -> MediaDataModel.DownloadStatus.DOWNLOADED
                        messageProgress.progress != null -> MediaDataModel.DownloadStatus.DOWNLOADING(messageProgress.progress!!)
                        else -> MediaDataModel.DownloadStatus.NOT_DOWNLOAD
                    }
                }
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
    }
}
