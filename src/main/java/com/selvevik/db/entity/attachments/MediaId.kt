/*
 * Identifies a media attachment by chat, message and its position within that message. Media
 * embeds it as three columns and compares entries by it alone.
 */
package com.selvevik.db.entity.attachments

import androidx.room.ColumnInfo

data class MediaId(
        @ColumnInfo(name = COLUMN_CHAT_ID) val chatId: Long = DEFAULT_VALUE,
        @ColumnInfo(name = COLUMN_MESSAGE_ID) val messageId: Long = DEFAULT_VALUE,
        @ColumnInfo(name = COLUMN_POSITION_IN_MESSAGE) val positionInMessage: Long = DEFAULT_VALUE
) {

    companion object {
        internal const val COLUMN_CHAT_ID = "chatId"
        internal const val COLUMN_MESSAGE_ID = "messageId"
        internal const val COLUMN_POSITION_IN_MESSAGE = "positionInMessage"
        /**
         * Every field falls back to -1 when no value is passed.
         */
        internal const val DEFAULT_VALUE = -1L
    }


}
