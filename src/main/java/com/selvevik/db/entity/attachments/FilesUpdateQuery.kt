/*
 * Batch of files with two deletion flags and an optional previous FileId, all off or null by
 * default.
 */
package com.selvevik.db.entity.attachments

data class FilesUpdateQuery(
    val files: List<File>,
    val deleteAfter: Boolean = false,
    val deleteBefore: Boolean = false,
    val previousId: FileId? = null,
)
