/*
 * Builds a MediaDataModel for a gallery item, taking the file name, size and URL from its image,
 * or from its video when there is no image. The initial download status comes from the current
 * progress snapshot. Unless that status is DOWNLOADED, a Flowable status stream is attached that
 * follows the device download tracker. While a download is running, the stream reports the
 * downloader's percentage; otherwise it mirrors progress updates for the same MediaProgressId.
 */
package com.selvevik.featureCreateAndSearch.data.factory

import com.selvevik.featureCreateAndSearch.data.mappers.mapMedia
import com.selvevik.featureCreateAndSearch.data.model.MediaDataModel
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featureMediaProgress.data.MessageProgress
import com.selvevik.featureattachments.data.download.DownloadToDeviceStateDataSource
import com.selvevik.featureattachments.data.download.FileDownloader
import com.selvevik.featureattachments.data.model.DownloadTrackerId
import com.selvevik.network.api.models.MediaGalleryItem
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import toothpick.InjectConstructor

@InjectConstructor
class MediaDataModelFactory(
    private val progress: MessageMediaUploadProgress,
    private val downloadStateDataSource: DownloadToDeviceStateDataSource,
    private val fileDownloader: FileDownloader,
) {

    fun buildMedia(media: MediaGalleryItem): MediaDataModel {
        // An item with neither an image nor a video throws here, because of the non-null assertion
        // on video.
        val fileName = media.image?.fileName ?: media.video!!.fileName
        val fileSizeInBytes = media.image?.length ?: media.video!!.length
        val fileDownloadUrl = media.image?.url ?: media.video!!.url

        // The third MediaProgressId argument is 0 here and in the stream below, so both look up
        // the same progress entry.
        val status = MediaProgressId(fileName, fileSizeInBytes, 0).let {
            var status = progress.getCurrentProgress(it)
            status.toDownloadStatus()
        }
        // Null when the item is already downloaded, in which case no status stream is attached.
        val downloadStatusObs: Flowable<MediaDataModel.DownloadStatus>? =
            buildDownloadStatus(fileName, fileDownloadUrl, fileSizeInBytes, status)

        return mapMedia(
            media,
            downloadStatusOnInit = status,
            downloadStatus = downloadStatusObs,
        )
    }

    private fun buildDownloadStatus(
        fileName: String,
        fileUrl: String,
        fileSizeInBytes: Long,
        downloadStatusOnInit: MediaDataModel.DownloadStatus
    ): Flowable<MediaDataModel.DownloadStatus>? =
        if (downloadStatusOnInit !is MediaDataModel.DownloadStatus.DOWNLOADED) {
            val downloadTrackerId = DownloadTrackerId(fileName, fileUrl)
            // switchMap drops the previous inner stream whenever the downloading flag changes, so
            // only the stream for the current state emits.
            downloadStateDataSource.isFileDownloading(downloadTrackerId)
                .subscribeOn(Schedulers.io())
                .switchMap(object :
                    Function<Boolean, Flowable<out MediaDataModel.DownloadStatus>> {
                    override fun apply(isDownloading: Boolean): Flowable<out MediaDataModel.DownloadStatus> {
                        return if (isDownloading) {
                            val downloadId =
                                downloadStateDataSource.getDownloadId(downloadTrackerId)
                            // Without a known download ID, the status is reported as DOWNLOADING
                            // at 0 percent.
                            val obs = if (downloadId != null) {
                                fileDownloader.downloadingProgressInPercentages(downloadId)
                                    .map {
                                        // A progress of -1 marks a finished download
                                        if (it == -1) {
                                            // Tells the data source the download has ended, and
                                            // reports it as 100 percent.
                                            downloadStateDataSource.onEndDownload(downloadTrackerId)
                                            100
                                        } else {
                                            it
                                        }
                                    } ?: Flowable.just(0)
                            } else {
                                Flowable.just(0)
                            }
                            obs.map {
                                // Percent values become floats; for example, 42 becomes
                                // DOWNLOADING(42.0).
                                MediaDataModel.DownloadStatus.DOWNLOADING(it.toFloat())
                            }
                        } else progress.subscribe(MediaProgressId(fileName, fileSizeInBytes, 0))
                            .map { it.toDownloadStatus() }
                            .subscribeOn(Schedulers.io()).distinctUntilChanged()
                    }
                })
        } else null

    /**
     * A non-empty localUrl gives DOWNLOADED. Otherwise a non-null progress gives DOWNLOADING, and
     * with neither the result is NOT_DOWNLOAD. An empty localUrl counts as missing.
     */
    private fun MessageProgress.toDownloadStatus(): MediaDataModel.DownloadStatus {
        return localUrl?.takeIf { it.isNotEmpty() }
            ?.let { MediaDataModel.DownloadStatus.DOWNLOADED(it) }
            ?: progress?.let { MediaDataModel.DownloadStatus.DOWNLOADING(it) }
            ?: MediaDataModel.DownloadStatus.NOT_DOWNLOAD
    }
}
