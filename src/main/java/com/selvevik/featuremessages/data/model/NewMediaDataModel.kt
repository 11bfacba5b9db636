/*
 * Describes a media item with size, dimensions, upload status, and an optional thumbnail and
 * duration.
 */
package com.selvevik.featuremessages.data.model

data class NewMediaDataModel(
    val id: MediaId,
    val name: String,
    val sizeInBytes: Long,
    val creationDateInMillis: Long,
    val mimeType: String,
    val url: String,
    val height: Int,
    val width: Int,
    val status: UploadStatus,
    val thumbnailUrl: String? = null,
    val durationInSeconds: Long? = null
    ) {
    /**
     * Position distinguishes several media within one message.
     */
    data class MediaId(
        val chatId: Long,
        val messageId: Long,
        val positionInMessage: Long,
    )

    /**
     * Prefix check, so image/png is true; matching is case-sensitive.
     */
    val isImage: Boolean get() = mimeType.startsWith("image")
    enum class UploadStatus {
        UPLOADING,
        UPLOADED
    }
}
