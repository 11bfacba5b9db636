/*
 * Tracks, per DownloadTrackerId, the current download id and a stream of whether the file is
 * downloading, updated by start and end notifications.
 */
package com.selvevik.featureattachments.data.download

import com.selvevik.featureattachments.data.model.DownloadTrackerId

import io.reactivex.Flowable

interface DownloadToDeviceStateDataSource {

    fun isFileDownloading(id: DownloadTrackerId): Flowable<Boolean>

    fun getDownloadId(id: DownloadTrackerId): Long?

    fun onStartDownload(id: DownloadTrackerId, downloadId: Long)

    fun onEndDownload(id: DownloadTrackerId)
}
