/*
 * Holds the immutable preview data for one stored file, including where it sits on the device.
 */
package com.selvevik.featureMediaPreview.data.model

/**
 * localAbsolutePath is filled by the mapper's argument, not from the entity.
 */
data class FileDataModel(
        val id: FileDataModel.FileId,
        val internalMessageId: Long,
        val internalId: Long,
        val name: String,
        val sizeInBytes: Long,
        val creationDateInMillis: Long,
        val mimeType: String,
        val localAbsolutePath: String
) {

    /**
     * Its chat and message ids identify the file.
     */
    data class FileId(
            val chatId: Long,
            val messageId: Long
    )
}
