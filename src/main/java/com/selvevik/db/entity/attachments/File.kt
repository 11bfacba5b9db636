/*
 * Attachment file record keyed by a FileId; chatId and messageId just read through to that id.
 */
package com.selvevik.db.entity.attachments

data class File(
    val id: FileId,
    val internalMessageId: Long,
    val name: String,
    val sizeInBytes: Long,
    val creationDateInMillis: Long,
    val mimeType: String,
    val url: String,
    val internalId: Long = 0,
) {

    val chatId: Long get() = id.chatId

    val messageId: Long get() = id.messageId

    /**
     * Equality and hashCode use only id. Two Files that differ in name, url or internalId
     * therefore compare equal, which keeps hashCode consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as File

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    companion object {

        const val TABLE_NAME: String = "attachments_file"

        const val COLUMN_INTERNAL_MESSAGE_ID = "internalMessageId"

        const val COLUMN_INTERNAL_ID: String = "internalId"
    }
}
