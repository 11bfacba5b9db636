/*
 * Builds FileDataModel objects for file attachments from either a stored File or a network
 * GroupFile, each with a one-off download status and a live status stream. Both buildFile
 * overloads read the current media progress for the file's name and size, turn it into a
 * DownloadStatus, and pass it to mapFile along with the stream from buildDownloadStatus. The
 * stream checks whether a device download is running for the file's name and url. If one is, it
 * reports FileDownloader percentages; if not, it follows the media progress entry. Files that are
 * already downloaded get no stream.
 */
package com.selvevik.featureattachments.data.factory

import com.selvevik.db.entity.attachments.File
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featureMediaProgress.data.MessageProgress
import com.selvevik.featureattachments.data.download.DownloadToDeviceStateDataSource
import com.selvevik.featureattachments.data.download.FileDownloader
import com.selvevik.featureattachments.data.mapper.mapFile
import com.selvevik.featureattachments.data.model.DownloadTrackerId
import com.selvevik.featureattachments.data.model.FileDataModel
import com.selvevik.network.api.models.GroupFile

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import toothpick.InjectConstructor

@InjectConstructor
class FilesDataModelFactory(
    private val progress: MessageMediaUploadProgress,
    private val downloadStateDataSource: DownloadToDeviceStateDataSource,
    private val fileDownloader: FileDownloader
) {

    fun buildFile(file: File): FileDataModel {
        // The progress id has 0 as its third part, the same as the id in buildDownloadStatus, so
        // the initial status and the later stream read the same progress entry.
        val downloadStatusOnInit = progress
            .getCurrentProgress(MediaProgressId(file.name, file.sizeInBytes, 0))
            .toDownloadStatus()

        return mapFile(
            file = file,
            downloadStatusOnInit = downloadStatusOnInit,
            downloadStatus = buildDownloadStatus(
                fileName = file.name,
                fileUrl = file.url,
                fileSizeInBytes = file.sizeInBytes,
                downloadStatusOnInit = downloadStatusOnInit
            )
        )
    }

    fun buildFile(file: GroupFile): FileDataModel {
        val downloadStatusOnInit = progress
            .getCurrentProgress(MediaProgressId(file.file.fileName, file.file.length, 0))
            .toDownloadStatus()

        return mapFile(
            file = file,
            downloadStatusOnInit = downloadStatusOnInit,
            downloadStatus = buildDownloadStatus(
                fileName = file.file.fileName,
                fileUrl = file.file.url,
                fileSizeInBytes = file.file.length,
                downloadStatusOnInit = downloadStatusOnInit
            )
        )
    }


    private fun buildDownloadStatus(
        fileName: String,
        fileUrl: String,
        fileSizeInBytes: Long,
        downloadStatusOnInit: FileDataModel.DownloadStatus
    ): Flowable<FileDataModel.DownloadStatus>? {
        // A DOWNLOADED file gets null here, so mapFile receives no stream and the model keeps only
        // downloadStatusOnInit.
        return if (downloadStatusOnInit is FileDataModel.DownloadStatus.DOWNLOADED)
            null
        else {
            val id = DownloadTrackerId(fileName, fileUrl)
            // Each emission of isFileDownloading goes through switchMap, which drops the previous
            // inner stream and starts either percentage tracking or progress tracking.
            downloadStateDataSource
                .isFileDownloading(id)
                .subscribeOn(Schedulers.io())
                .switchMap { isDownloading ->
                    when {
                        isDownloading -> {
                            // If the state source reports a download but has no id for it, the
                            // stream emits a single DOWNLOADING(0f).
                            val downloadId = downloadStateDataSource.getDownloadId(id)
                            (if (downloadId != null)
                                fileDownloader.downloadingProgressInPercentages(downloadId)
                                    .map {
                                        // -1 marks a finished download
                                        if (it == -1) {
                                            // onEndDownload runs as a side effect inside map each
                                            // time -1 arrives, and the value passed on becomes
                                            // 100, so the status reads DOWNLOADING(100f).
                                            downloadStateDataSource.onEndDownload(id)
                                            100
                                        } else {
                                            it
                                        }
                                    }
                            else Flowable.just(0))
                                .map { FileDataModel.DownloadStatus.DOWNLOADING(it.toFloat()) }
                        }
                        else -> progress.subscribe(
                            MediaProgressId(fileName, fileSizeInBytes, 0)
                        ).map {
                            // The distinctUntilChanged below drops repeated equal statuses, for
                            // example two identical progress updates in a row.
                            it.toDownloadStatus()
                        }
                            .subscribeOn(Schedulers.io())
                            .distinctUntilChanged()
                    }
                }
        }
    }

    /**
     * The order of checks matters. A non-empty localUrl wins over progress, so a file that has
     * both is DOWNLOADED. A null or empty localUrl with null progress gives NOT_DOWNLOAD.
     */
    private fun MessageProgress.toDownloadStatus() = when {
        localUrl.isNullOrEmpty().not() -> FileDataModel.DownloadStatus.DOWNLOADED(localUrl!!)
        progress != null -> FileDataModel.DownloadStatus.DOWNLOADING(progress!!)
        else -> FileDataModel.DownloadStatus.NOT_DOWNLOAD
    }
}
