/*
 * Turns stored file attachments into file data models. Each model pairs the file's download state
 * read at build time with a stream of later state changes from the shared progress tracker, keyed
 * by name, size and position zero.
 */
package com.selvevik.featuremessages.data.load.factory

import com.selvevik.db.entity.attachments.File
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featureMediaProgress.data.MessageProgress
import com.selvevik.featuremessages.data.mappers.mapFile
import com.selvevik.featuremessages.data.model.FileDataModel
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import toothpick.InjectConstructor

@InjectConstructor
class FilesDataModelFactory(
        private val progress: MessageMediaUploadProgress
) {

    fun buildFiles(
            files: List<File>
    ): List<FileDataModel> {
        return files.map {
            val id = MediaProgressId(it.name, it.sizeInBytes, 0)
            val downloadStatusOnInit = progress.getCurrentProgress(id).toDownloadStatus()
            mapFile(it, downloadStatusOnInit, buildDownloadStatus(it, downloadStatusOnInit))
        }
    }

    private fun buildDownloadStatus(file: File, downloadStatusOnInit: FileDataModel.DownloadStatus): Flowable<FileDataModel.DownloadStatus>? {

        // An already downloaded file gets no stream, so callers see null instead of an observable.
        if (downloadStatusOnInit is FileDataModel.DownloadStatus.DOWNLOADED) {
            return null
        }

        return progress.subscribe(MediaProgressId(file.name, file.sizeInBytes, 0))
                .map { it.toDownloadStatus() }
                .skipWhile { it == downloadStatusOnInit }
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
    }

    private fun MessageProgress.toDownloadStatus(): FileDataModel.DownloadStatus {
        return when {
            // A non-empty local URL takes precedence over a progress value; with neither, the file
            // counts as not downloaded.
            localUrl.isNullOrEmpty().not() -> FileDataModel.DownloadStatus.DOWNLOADED(localUrl!!)
            progress != null -> FileDataModel.DownloadStatus.DOWNLOADING(progress!!)
            else -> FileDataModel.DownloadStatus.NOT_DOWNLOAD
        }
    }
}
