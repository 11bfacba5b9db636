/*
 * Three steps of a media download: turn a progress id and url into a FileDownloader with its local
 * file, download it as MessageProgress items, and record a progress item.
 */
package com.selvevik.featuremediadownload.data

import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureMediaProgress.data.MessageProgress
import com.selvevik.featuremediadownload.data.model.FileDownloader
import io.reactivex.Flowable

interface Repository {
    fun createFile(mediaProgressId: MediaProgressId, url: String): Flowable<FileDownloader>

    fun downloadFile(fileDownloader: FileDownloader): Flowable<MessageProgress>
    fun updateProgress(messageProgress: MessageProgress)
}
