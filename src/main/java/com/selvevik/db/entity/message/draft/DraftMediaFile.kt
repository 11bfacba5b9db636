/*
 * Describes a file attachment in a draft; url may be null.
 */
package com.selvevik.db.entity.message.draft

data class DraftMediaFile(
        val fileName: String,
        val length: Long,
        val mimeType: String,
        val url: String?
)
