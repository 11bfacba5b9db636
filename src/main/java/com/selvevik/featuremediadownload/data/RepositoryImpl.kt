/*
 * Implements Repository by delegation. createFile asks FileCreator for the target file using the
 * id's name and size and wraps it, with the url, in a FileDownloader that is emitted once.
 * downloadFile forwards to NetworkSource, and updateProgress forwards to
 * MessageMediaUploadProgress. Name, size and position are copied from the MediaProgressId, so
 * download items carry the same identity.
 */
package com.selvevik.featuremediadownload.data

import com.selvevik.featureFileHelper.data.creator.FileCreator
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featureMediaProgress.data.MessageProgress
import com.selvevik.featuremediadownload.data.model.FileDownloader
import io.reactivex.Flowable
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImpl(
    private val networkSource: NetworkSource,
    private val fileCreator: FileCreator,
    private val mediaProgress: MessageMediaUploadProgress
) : Repository {

    override fun createFile(progressId: MediaProgressId, url: String): Flowable<FileDownloader> {
        // The file is created as soon as createFile is called, not on subscription, because
        // Flowable.just takes a ready value; a failure in FileCreator is thrown from this call
        // rather than delivered as onError.
        val file = fileCreator.createFile(progressId.fileName, progressId.fileSizeInBytes)
        Timber.d("downloader: localUrl -> ${file.path}")
        return Flowable.just(
            FileDownloader(
                fileName = progressId.fileName,
                fileSizeInBytes = progressId.fileSizeInBytes,
                position = progressId.mediaPosition,
                url = url,
                file = file
            )
        )
    }

    override fun downloadFile(fileDownloader: FileDownloader): Flowable<MessageProgress> {
        return networkSource.downloadFile(fileDownloader)
    }

    /**
     * Only forwards the item; the state it updates is held by MessageMediaUploadProgress.
     */
    override fun updateProgress(messageProgress: MessageProgress) {
        mediaProgress.updateProgress(messageProgress)
    }
}
