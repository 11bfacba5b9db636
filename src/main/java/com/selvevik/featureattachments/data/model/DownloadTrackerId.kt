/*
 * Pairs a file name with its URL; both together decide equality.
 */
package com.selvevik.featureattachments.data.model

data class DownloadTrackerId(
    val fileName: String,
    val fileUrl: String
)
