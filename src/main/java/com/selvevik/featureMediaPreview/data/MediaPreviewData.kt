/*
 * Pairs a message with one of its media items for preview.
 */
package com.selvevik.featureMediaPreview.data

data class MediaPreviewData(
    val message: MessageData,
    val media: MediaData,
)
