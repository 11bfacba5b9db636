/*
 * Holds the display data for one video attachment: the inherited media id and preview, a composite
 * MediaId, the source url, name and size, and a Flowable that emits its download state over time.
 * Equality and hashing use only three fields, so two models whose url, preview, size or download
 * stream differ still compare equal.
 */
package com.selvevik.featuremessages.ui.component.media

import com.selvevik.shareui.image.displayer.Image

import io.reactivex.Flowable

data class VideoUIModel(
    override val internalMediaId: Long,
    override val preview: Image,
    val id: MediaId,
    val internalMessageId: Long,
    val url: String,
    val name: String,
    val sizeInBytes: Long,
    val downloadStatus: Flowable<DownloadStatus>
) : MediaUIModel(internalMediaId, preview) {

    /**
     * Values emitted by downloadStatus; only DOWNLOADING carries data, a progress Float.
     */
    sealed class DownloadStatus {
        object DOWNLOADED : DownloadStatus()
        object NOT_DOWNLOAD : DownloadStatus()
        data class DOWNLOADING(val progress: Float) : DownloadStatus()
    }

    data class MediaId(
        val chatId: Long,
        val messageId: Long,
        val positionInMessage: Long
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VideoUIModel

        // Only media id, message id and name take part in equality
        if (internalMediaId != other.internalMediaId) return false
        if (internalMessageId != other.internalMessageId) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, using the usual 31 multiplier, so equal
     * models always hash alike.
     */
    override fun hashCode(): Int {
        var result = internalMediaId.hashCode()
        result = 31 * result + internalMessageId.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
