/*
 * Describes one media item; preview image and duration may both be null.
 */
package com.selvevik.featureattachments.data.model

data class MediaDataModel(
    val id: MediaId,
    val previewImage: String?,
    val durationInSeconds: Long?
)
