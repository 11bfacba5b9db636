/*
 * Starts and cancels the device download of a file identified by a DownloadTrackerId, each as a
 * Completable.
 */
package com.selvevik.featureattachments.data.download

import com.selvevik.featureattachments.data.model.DownloadTrackerId

import io.reactivex.Completable

interface DownloadToDeviceRepository {

    fun downloadFile(trackerId: DownloadTrackerId): Completable

    fun cancelDownload(id: DownloadTrackerId): Completable
}
