/*
 * Describes one chat file and, optionally, a stream of its download status. Each status that
 * stream emits while subscribed overwrites the mutable downloadStatusOnInit, so the last status
 * seen stays readable without subscribing. Equality and hashing use only the six fixed fields.
 */
package com.selvevik.featureattachments.data.model

import io.reactivex.Flowable

/**
 * The constructor is internal, so only this module can build instances. If _downloadStatus is
 * null, downloadStatus is null too.
 */
data class FileDataModel internal constructor(
    val id: FileId,
    val name: String,
    val sizeInBytes: Long,
    val creationDateInMillis: Long,
    val mimeType: String,
    val url: String,
    var downloadStatusOnInit: DownloadStatus,
    private val _downloadStatus: Flowable<DownloadStatus>?
) {

    // Remembers the latest emitted status so it is available without subscribing.
    val downloadStatus = _downloadStatus?.doOnNext { status -> downloadStatusOnInit = status }

    // The download status is left out of equality on purpose.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileDataModel) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (sizeInBytes != other.sizeInBytes) return false
        if (creationDateInMillis != other.creationDateInMillis) return false
        if (mimeType != other.mimeType) return false
        return url == other.url
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects keep equal hashes even
     * after their status changes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + sizeInBytes.hashCode()
        result = 31 * result + creationDateInMillis.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    sealed class DownloadStatus {
        data class DOWNLOADED(val localAbsolutePath: String) : DownloadStatus()
        object NOT_DOWNLOAD : DownloadStatus()
        data class DOWNLOADING(val progress: Float) : DownloadStatus()
    }
}
