/*
 * Holds a media file for display, with a mutable last-known download status and an optional stream
 * of status changes. Subscribing to downloadStatus writes each emitted status into
 * downloadStatusOnInit, so that field shows the latest status only once something subscribes.
 * Equality and hashing use a fixed subset of the fields.
 */
package com.selvevik.featureCreateAndSearch.presentation.model

import com.selvevik.featureCreateAndSearch.data.model.MediaId
import com.selvevik.featureattachments.presentation.model.DateProvider
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.MediaImage
import io.reactivex.Flowable

data class MediaUIModel(
    val id: MediaId,
    val name: String,
    val sizeInBytes: Long,
    val creationDateInMillis: Long,
    val mimeType: String,
    val url: String,
    val previewImage: MediaImage,
    val durationInSeconds: Long?,
    var downloadStatusOnInit: DownloadStatus,
    private val _downloadStatus: Flowable<DownloadStatus>?
) : DisplayableItem, DateProvider {

    /**
     * True for MIME types such as "video/mp4" and false for "image/png"; the prefix check is
     * case-sensitive.
     */
    val isVideo: Boolean
        get() = mimeType.startsWith("video")

    /**
     * Built once at construction. Without a subscriber, doOnNext never runs and
     * downloadStatusOnInit keeps its initial value.
     */
    val downloadStatus =
        _downloadStatus?.doOnNext { downloadStatusOnInit = it }

    override val dateInMillis = creationDateInMillis

    /**
     * The key is the id's hash code widened to Long, not the id itself.
     */
    override fun areItemsTheSame(): Long = this.id.hashCode().toLong()

    // Preview image, duration and download state are left out of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaUIModel) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (sizeInBytes != other.sizeInBytes) return false
        if (creationDateInMillis != other.creationDateInMillis) return false
        if (mimeType != other.mimeType) return false
        if (url != other.url) return false
        return dateInMillis == other.dateInMillis
    }

    /**
     * Uses the same fields as equals, so equal models hash alike; change both together.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + sizeInBytes.hashCode()
        result = 31 * result + creationDateInMillis.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + dateInMillis.hashCode()
        return result
    }

    sealed class DownloadStatus {
        data class DOWNLOADED(val localAbsolutePath: String): DownloadStatus()
        object NOT_DOWNLOAD: DownloadStatus()
        data class DOWNLOADING(val progress: Float): DownloadStatus()
    }
}
