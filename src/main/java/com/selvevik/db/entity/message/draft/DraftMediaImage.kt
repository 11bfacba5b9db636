/*
 * Describes an image attachment with its width and height; url may be null.
 */
package com.selvevik.db.entity.message.draft

data class DraftMediaImage(
        val fileName: String,
        val height: Int,
        val length: Long,
        val mimeType: String,
        val url: String?,
        val width: Int
)
