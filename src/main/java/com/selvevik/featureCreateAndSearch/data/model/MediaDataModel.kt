/*
 * Holds one media attachment's metadata and its download state, kept current by an optional status
 * stream that overwrites the mutable starting status.
 */
package com.selvevik.featureCreateAndSearch.data.model

import io.reactivex.Flowable

data class MediaDataModel(
    val id: MediaId,
    val name: String,
    val sizeInBytes: Long,
    val creationDateInMillis: Long,
    val mimeType: String,
    val url: String,
    val previewImage: String?,
    val durationInSeconds: Long?,
    var downloadStatusOnInit: DownloadStatus,
    private val _downloadStatus: Flowable<DownloadStatus>?
) {
    /**
     * Each status the stream emits is written into downloadStatusOnInit, but only while something
     * subscribes; a null stream leaves this null.
     */
    val downloadStatus = _downloadStatus?.doOnNext {
        downloadStatusOnInit = it
    }

    sealed class DownloadStatus {
        object NOT_DOWNLOAD : DownloadStatus()
        data class DOWNLOADING(val progress: Float) : DownloadStatus()
        data class DOWNLOADED(val localAbsolutePath: String) : DownloadStatus()
    }
}
