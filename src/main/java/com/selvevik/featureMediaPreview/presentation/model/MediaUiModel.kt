/*
 * Models one media item in a preview as an image or a video under a sealed base. Each subclass
 * overrides every base field and passes the same values up, so reads through either type agree.
 * The base derives a progress key from three of those fields.
 */
package com.selvevik.featureMediaPreview.presentation.model

import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.shareui.image.displayer.Image

import io.reactivex.Flowable

sealed class MediaUiModel(
    open val internalId: Long,
    open val messageInternalId: Long,
    open val senderId: Long,
    open val image: Image,
    open val url: String?,
    open val fileName: String,
    open val height: Int?,
    open val width: Int?,
    open val mimeType: String?,
    open val length: Long,
    open val position: Long
) {

    /**
     * The key is built from fileName, length and position; position is narrowed with toInt, which
     * keeps only its low 32 bits.
     */
    fun toMediaProgressId() = MediaProgressId(fileName, length, position.toInt())

    /**
     * Adds localUrl, which only image items carry.
     */
    data class ImageMediaUiModel(
        override val internalId: Long,
        override val messageInternalId: Long,
        override val senderId: Long,
        override val image: Image,
        override val url: String?,
        override val fileName: String,
        override val height: Int?,
        override val width: Int?,
        override val mimeType: String?,
        override val length: Long,
        override val position: Long,
        val localUrl: String?
    ) : MediaUiModel(
        internalId, messageInternalId,
        senderId, image, url, fileName, height, width, mimeType, length, position
    )

    /**
     * As a data class, equals and hashCode include downloadStatus, a var compared by Flowable
     * reference, so reassigning it changes equality.
     */
    data class VideoMediaUiModel(
        override val internalId: Long,
        override val messageInternalId: Long,
        override val senderId: Long,
        override val image: Image,
        override val url: String?,
        override val fileName: String,
        override val height: Int?,
        override val width: Int?,
        override val mimeType: String?,
        override val length: Long,
        override val position: Long,
        var downloadStatus: Flowable<ProgressUiModel>?,
        val duration: Long?,
        val thumbnailUrl: String?
    ) : MediaUiModel(
        internalId, messageInternalId,
        senderId, image, url, fileName, height, width, mimeType, length, position
    )
}
