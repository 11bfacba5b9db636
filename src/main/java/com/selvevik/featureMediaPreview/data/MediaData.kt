/*
 * Models a chat message's media attachment as either an image or a video, both sharing
 * identifiers, file name, size, dimensions, MIME type and remote url. Each subclass overrides
 * every base property and passes it to the base constructor, so base getters and the generated
 * copy, equals and toString agree.
 */
package com.selvevik.featureMediaPreview.data

import io.reactivex.Flowable

/**
 * Sealed with just the two nested subclasses, so a when over MediaData can be exhaustive; height,
 * width, mimeType and url may be null.
 */
sealed class MediaData(
    open val chatId: Long,
    open val internalId: Long,
    open val messageId: Long,
    open val internalMessageId: Long,
    open val senderId: Long,
    open val position: Long,
    open val fileName: String,
    open val sizeInBytes: Long,
    open val height: Int?,
    open val mimeType: String?,
    open val url: String?,
    open val width: Int?,
) {
    /**
     * localUrl is a var in the primary constructor, so it takes part in equals and hashCode;
     * changing it while the object sits in a hash-based collection changes its hash.
     */
    data class ImageMediaData(
        override val chatId: Long,
        override val internalId: Long,
        override val messageId: Long,
        override val internalMessageId: Long,
        override val senderId: Long,
        override val position: Long,
        override val fileName: String,
        override val sizeInBytes: Long,
        override val height: Int?,
        override val mimeType: String?,
        override val url: String?,
        override val width: Int?,
        var localUrl: String?,
    ) : MediaData(
        chatId = chatId,
        internalId = internalId,
        messageId = messageId,
        internalMessageId = internalMessageId,
        senderId = senderId,
        position = position,
        fileName = fileName,
        sizeInBytes = sizeInBytes,
        height = height,
        mimeType = mimeType,
        url = url,
        width = width,
    )

    /**
     * downloadStatus is a mutable, nullable progress stream that counts in equals and hashCode
     * like duration and thumbnailUrl; copy keeps the same stream reference.
     */
    data class VideoMediaData(
        override val chatId: Long,
        override val internalId: Long,
        override val messageId: Long,
        override val internalMessageId: Long,
        override val senderId: Long,
        override val position: Long,
        override val fileName: String,
        override val sizeInBytes: Long,
        override val height: Int?,
        override val mimeType: String?,
        override val url: String?,
        override val width: Int?,
        var downloadStatus: Flowable<ProgressData>?,
        val duration: Long?,
        val thumbnailUrl: String?,
    ) : MediaData(
        chatId = chatId,
        internalId = internalId,
        messageId = messageId,
        internalMessageId = internalMessageId,
        senderId = senderId,
        position = position,
        fileName = fileName,
        sizeInBytes = sizeInBytes,
        height = height,
        mimeType = mimeType,
        url = url,
        width = width,
    )
}
