/*
 * Describes one media attachment of a message: its identity, file metadata, dimensions, upload
 * state and a live stream of download progress. Equality and hashing are hand-written so that two
 * models with the same data compare equal even when they carry different download streams. MediaId
 * places the item by chat, message and position. UploadStatus and DownloadStatus are the fixed
 * sets of states the item can be in.
 */
package com.selvevik.featuremessages.data.model

import io.reactivex.Flowable

data class MediaDataModel(
        val id: MediaId,
        val internalId: Long,
        val internalMessageId: Long,
        val name: String,
        val sizeInBytes: Long,
        val creationDateInMillis: Long,
        val mimeType: String,
        val url: String,
        val height: Int,
        val width: Int,
        val status: UploadStatus,
        val thumbnailUrl: String? = null,
        val durationInSeconds: Long? = null,
        val downloadStatus: Flowable<DownloadStatus>
) {

    // downloadStatus is deliberately left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaDataModel

        if (id != other.id) return false
        if (internalId != other.internalId) return false
        if (internalMessageId != other.internalMessageId) return false
        if (name != other.name) return false
        if (sizeInBytes != other.sizeInBytes) return false
        if (creationDateInMillis != other.creationDateInMillis) return false
        if (mimeType != other.mimeType) return false
        if (url != other.url) return false
        if (height != other.height) return false
        if (width != other.width) return false
        if (status != other.status) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (durationInSeconds != other.durationInSeconds) return false

        return true
    }

    /**
     * Folds the same fields that equals compares, in the same order, with the multiplier 31, so
     * models that are equal always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + internalId.hashCode()
        result = 31 * result + internalMessageId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + sizeInBytes.hashCode()
        result = 31 * result + creationDateInMillis.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + url.hashCode()
        // height and width are already Ints, so they are added directly without a hashCode call.
        result = 31 * result + height
        result = 31 * result + width
        result = 31 * result + status.hashCode()
        // A null thumbnailUrl or durationInSeconds adds 0, which matches equals, where two nulls
        // count as equal.
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (durationInSeconds?.hashCode() ?: 0)
        return result
    }

    data class MediaId(
            val chatId: Long,
            val messageId: Long,
            val positionInMessage: Long
    )

    enum class UploadStatus { UPLOADING, UPLOADED }

    sealed class DownloadStatus {
        /**
         * Only the in-progress state carries data; DOWNLOADED and NOT_DOWNLOAD are singletons with
         * no fields.
         */
        data class DOWNLOADING(val progress: Float) : DownloadStatus()
        object DOWNLOADED : DownloadStatus()
        object NOT_DOWNLOAD : DownloadStatus()
    }
}
