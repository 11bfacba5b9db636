/*
 * Describes a file with size, creation millis, mime type and url, identified by chat and message
 * ids.
 */
package com.selvevik.featuremessages.data.model

data class NewFileDataModel(
    val id: FileId,
    val name: String,
    val sizeInBytes: Long,
    val creationDateInMillis: Long,
    val mimeType: String,
    val url: String
) {
    data class FileId(
        val chatId: Long,
        val messageId: Long,
    )
}
