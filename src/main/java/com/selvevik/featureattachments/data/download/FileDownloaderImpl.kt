/*
 * Downloads files through the Android DownloadManager into the public Downloads directory and
 * reports progress by polling the manager. downloadFile returns the manager's id, and
 * cancelDownload and the progress stream both take that id as their key.
 */
package com.selvevik.featureattachments.data.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Saves files to the public Downloads folder through the system download manager, which keeps a
 * notification after each download completes.
 */
class FileDownloaderImpl(context: Context) : FileDownloader {

    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    override fun downloadFile(fileUrl: String, fileName: String): Long {
        return downloadManager.enqueue(
            DownloadManager
                .Request(Uri.parse(fileUrl))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        )
    }

    override fun cancelDownload(downloadId: Long) {
        // After removal the id has no row, so the progress stream reads NO_PROGRESS and completes.
        downloadManager.remove(downloadId)
    }

    /**
     * Polls the download manager; emits the percentage while the download runs and NO_PROGRESS
     * once it has ended (done, failed or removed), then completes.
     */
    override fun downloadingProgressInPercentages(downloadId: Long): Flowable<Int> {
        // Polls at once and then every 500 ms on the io scheduler. takeUntil emits the first
        // NO_PROGRESS and then completes, and distinctUntilChanged turns readings 40, 40, 41 into
        // 40, 41.
        return Flowable.interval(0, PROGRESS_POLL_INTERVAL_MS, TimeUnit.MILLISECONDS, Schedulers.io())
            .map { readProgress(downloadId) }
            .takeUntil { it == FileDownloader.NO_PROGRESS }
            .distinctUntilChanged()
    }

    private fun readProgress(downloadId: Long): Int {
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (!cursor.moveToFirst()) return FileDownloader.NO_PROGRESS
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            // Pending, running and paused downloads fall through to the byte counts.
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                return FileDownloader.NO_PROGRESS
            }
            val downloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            // 3,000,000 of 12,000,000 bytes gives 25, and an unknown or zero total gives 0. The
            // product is computed in Long before it is narrowed to Int.
            return if (total > 0) (downloaded * 100 / total).toInt() else 0
        }
        // A null cursor also counts as ended.
        return FileDownloader.NO_PROGRESS
    }

    private companion object {
        const val PROGRESS_POLL_INTERVAL_MS = 500L
    }
}
