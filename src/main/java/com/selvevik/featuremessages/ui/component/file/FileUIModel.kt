/*
 * Holds one message attachment for display, along with its download state. The optional status
 * stream writes each status it emits back into downloadStatusOnInit, so a view bound later starts
 * from the last status seen rather than the one given at creation.
 */
package com.selvevik.featuremessages.ui.component.file

import io.reactivex.Flowable

data class FileUIModel(
    val internalId: Long,
    val name: String,
    val url: String,
    val sizeInBytes: Long,
    val mimeType: String,
    var downloadStatusOnInit: DownloadStatus,
    private val _downloadStatus: Flowable<DownloadStatus>?
) {
    sealed class DownloadStatus {
        object NOT_DOWNLOAD : DownloadStatus()
        data class DOWNLOADING(
            val progress: Float
        ) : DownloadStatus()

        data class DOWNLOADED(
            val localAbsolutePath: String
        ) : DownloadStatus()
    }

    /**
     * This is null when no stream was given. The write-back in doOnNext runs only while something
     * subscribes to this stream.
     */
    val downloadStatus = _downloadStatus?.doOnNext {
        downloadStatusOnInit = it
    }

    // Equality ignores url and the mutable download status
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FileUIModel

        if (internalId != other.internalId) return false
        if (name != other.name) return false
        if (sizeInBytes != other.sizeInBytes) return false
        if (mimeType != other.mimeType) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = internalId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + sizeInBytes.hashCode()
        result = 31 * result + mimeType.hashCode()
        return result
    }

}
