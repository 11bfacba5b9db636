/*
 * Identifies one media item; equal name, size and position share progress.
 */
package com.selvevik.featureMediaProgress.data

data class MediaProgressId(
    val fileName: String,
    val fileSizeInBytes: Long,
    val mediaPosition: Int
)
