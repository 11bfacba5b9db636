/*
 * Describes a file keyed by a chat and message id pair, with its name, size, creation time, MIME
 * type, URL and download state. The latest known status is kept in the mutable
 * downloadStatusOnInit field. The optional status stream overwrites that field with each value it
 * emits, so readers can get the last seen status without subscribing themselves.
 */
package com.selvevik.featuremessages.data.model

import io.reactivex.Flowable

data class FileDataModel(
    val id: FileId,
    val internalId: Long,
    val name: String,
    val sizeInBytes: Long,
    val creationDateInMillis: Long,
    val mimeType: String,
    val url: String,
    var downloadStatusOnInit: DownloadStatus,
    private val _downloadStatus: Flowable<DownloadStatus>?,
) {

    /**
     * This is null when no stream was given. The overwrite runs only while the stream is
     * subscribed, so until then downloadStatusOnInit keeps its constructor value.
     */
    val downloadStatus = _downloadStatus?.doOnNext { downloadStatusOnInit = it }

    // Download state is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FileDataModel

        if (id != other.id) return false
        if (internalId != other.internalId) return false
        if (name != other.name) return false
        if (sizeInBytes != other.sizeInBytes) return false
        if (creationDateInMillis != other.creationDateInMillis) return false
        if (mimeType != other.mimeType) return false
        if (url != other.url) return false

        return true
    }

    /**
     * This combines the same seven fields as equals, so equal models hash alike even when their
     * download states differ.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + internalId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + sizeInBytes.hashCode()
        result = 31 * result + creationDateInMillis.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    data class FileId(val chatId: Long, val messageId: Long)

    sealed class DownloadStatus {
        object NOT_DOWNLOAD : DownloadStatus()
        data class DOWNLOADED(val localAbsolutePath: String) : DownloadStatus()
        data class DOWNLOADING(val progress: Float) : DownloadStatus()
    }
}
