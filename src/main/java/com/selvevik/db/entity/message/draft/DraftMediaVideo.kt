/*
 * Describes a video attachment; url, duration and thumbnailUrl may each be null.
 */
package com.selvevik.db.entity.message.draft

data class DraftMediaVideo(
    val fileName: String,
    val height: Int,
    val length: Long,
    val mimeType: String,
    val url: String?,
    val width: Int,
    val duration: Long?,
    val thumbnailUrl: String?
)
