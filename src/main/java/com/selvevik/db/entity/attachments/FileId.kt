/*
 * Composite chat and message id for a file; both parts default to -1 when unset.
 */
package com.selvevik.db.entity.attachments

data class FileId(
    val chatId: Long = DEFAULT_VALUE,
    val messageId: Long = DEFAULT_VALUE,
) {

    companion object {
        const val DEFAULT_VALUE = -1L

        const val COLUMN_CHAT_ID = "chatId"

        const val COLUMN_MESSAGE_ID = "messageId"
    }
}
