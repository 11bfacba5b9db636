/*
 * Keeps download state in two in-memory maps keyed by DownloadTrackerId. One holds a
 * BehaviorSubject per tracker that replays the latest downloading flag, and the other holds the
 * download id of a started download. onStartDownload fills both and emits true; onEndDownload
 * emits false and drops the id.
 */
package com.selvevik.featureattachments.data.download

import com.selvevik.featureattachments.data.model.DownloadTrackerId

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

import toothpick.InjectConstructor

@InjectConstructor
class DownloadToDeviceStateDataSourceImpl : DownloadToDeviceStateDataSource {
    private val fileIsDownloading = mutableMapOf<DownloadTrackerId, BehaviorSubject<Boolean>>()
    private val downloadIds = mutableMapOf<DownloadTrackerId, Long>()

    override fun isFileDownloading(id: DownloadTrackerId): Flowable<Boolean> {
        // On first request a subject seeded with false is created, so a new observer sees false
        // before any download starts; distinctUntilChanged hides repeated values.
        return (fileIsDownloading[id] ?: BehaviorSubject.createDefault(false).also { fileIsDownloading[id] = it })
            .toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
    }

    override fun getDownloadId(id: DownloadTrackerId): Long? {
        return downloadIds[id]
    }

    override fun onStartDownload(id: DownloadTrackerId, downloadId: Long) {
        downloadIds[id] = downloadId
        (fileIsDownloading[id] ?: BehaviorSubject.create<Boolean>().also { fileIsDownloading[id] = it }).onNext(true)
    }

    override fun onEndDownload(id: DownloadTrackerId) {
        fileIsDownloading[id]?.onNext(false)
        downloadIds.remove(id)
    }

}
