/*
 * Pairs a chat id with a message id, both defaulting to -1 as unset.
 */
package com.selvevik.db.entity.message

data class MessageId(
        val chatId: Long = DEFAULT_VALUE,
        val messageId: Long = DEFAULT_VALUE
) {
    /**
     * Yields null when messageId is -1; e.g. MessageId(5) sets only chatId, so globalId is null.
     */
    val globalId: Long?
        get() = if (messageId != DEFAULT_VALUE)
            messageId
        else
            null

    companion object {
        const val COLUMN_CHAT_ID = "chatId"
        const val COLUMN_MESSAGE_ID = "messageId"

        const val DEFAULT_VALUE = -1L
    }
}
