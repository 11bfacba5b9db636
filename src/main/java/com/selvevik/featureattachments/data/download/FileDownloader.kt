/*
 * Declares a downloader that starts a file download and returns its Long id, cancels by that id,
 * and streams progress in percent.
 */
package com.selvevik.featureattachments.data.download

import io.reactivex.Flowable

interface FileDownloader {

    companion object {
        const val NO_PROGRESS = -1
    }

    fun downloadFile(fileUrl: String, fileName: String): Long

    fun cancelDownload(downloadId: Long)

    fun downloadingProgressInPercentages(downloadId: Long): Flowable<Int>
}
