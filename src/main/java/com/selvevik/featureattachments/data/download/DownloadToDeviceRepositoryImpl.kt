/*
 * Pairs a FileDownloader with a state data source that remembers each tracker's download id and
 * downloading flag. Both operations are wrapped in Completable.fromAction, so nothing runs until
 * subscription.
 */
package com.selvevik.featureattachments.data.download

import com.selvevik.featureattachments.data.model.DownloadTrackerId

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class DownloadToDeviceRepositoryImpl(private val fileDownloader: FileDownloader,
                                      private val downloadStateDataSource: DownloadToDeviceStateDataSource) : DownloadToDeviceRepository {

    override fun downloadFile(trackerId: DownloadTrackerId): Completable {
        return Completable.fromAction {
            val downloadId = fileDownloader.downloadFile(
                fileUrl = trackerId.fileUrl,
                fileName = trackerId.fileName
            )
            // Recorded only after the downloader returns an id, so cancelDownload can find it
            // later; if downloadFile throws, no state is recorded.
            downloadStateDataSource.onStartDownload(trackerId, downloadId)
        }
    }

    override fun cancelDownload(id: DownloadTrackerId): Completable {
        return Completable.fromAction {
            val downloadId = downloadStateDataSource.getDownloadId(id)
            if (downloadId != null) {
                fileDownloader.cancelDownload(downloadId)
            }
            // Called whether or not an id was stored, so the tracker's state is ended either way.
            downloadStateDataSource.onEndDownload(id)
        }
    }
}
