/*
 * Bundles media with two off-by-default delete flags and an optional previous MediaId.
 */
package com.selvevik.db.entity.attachments

data class MediaUpdateQuery(
        val media: List<Media>,
        val deleteAfter: Boolean = false,
        val deleteBefore: Boolean = false,
        val previousId: MediaId? = null
)
