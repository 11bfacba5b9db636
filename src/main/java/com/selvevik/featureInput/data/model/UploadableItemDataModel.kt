/*
 * Immutable record of one item waiting to be uploaded into a chat, with its file and media
 * details.
 */
package com.selvevik.featureInput.data.model

data class UploadableItemDataModel(
    val internalId: Long,
    val chatId: Long,
    val name: String,
    val sizeInBytes: Long,
    val asMedia: Boolean,
    val mimeType: String,
    val path: String,
    val width: Int = 0,
    val height: Int = 0,
    val durationInSeconds: Long?
)
