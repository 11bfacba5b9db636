/*
 * Upload state of one media item; the seeded value carries null progress.
 */
package com.selvevik.featureMediaProgress.data

data class MessageProgress(
    val progressId: MediaProgressId,
    val progress: Float?,
    val localUrl: String? = null
)
