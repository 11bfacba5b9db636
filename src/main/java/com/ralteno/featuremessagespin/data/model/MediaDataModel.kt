/*
 * Immutable media record with pixel dimensions and an image flag, where the thumbnail may be null
 * and the duration defaults to null when omitted.
 */
package com.ralteno.featuremessagespin.data.model

data class MediaDataModel(
    val internalMediaId: Long,
    val name: String,
    val sizeInBytes: Long,
    val creationDateInMillis: Long,
    val mimeType: String,
    val url: String,
    val thumbnailUrl: String?,
    val height: Int,
    val width: Int,
    val isImage: Boolean,
    val durationInSeconds: Long? = null
)
