/*
 * Room entity holding a pin record for one user, chat and server message, with pinId as a plain
 * column.
 */
package com.selvevik.db.entity.pin

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * pinId is outside the composite key, so rows may share one; a repeated user, chat and server
 * message triple collides with the stored row.
 */
@Entity(tableName = PinMessage.TABLE_NAME, primaryKeys = [PinMessage.COLUMN_NAME_USER_ID, PinMessage.COLUMN_NAME_CHAT_ID, PinMessage.COLUMN_NAME_SERVER_MESSAGE_ID])
data class PinMessage(
        @ColumnInfo(name = COLUMN_NAME_PIN_ID) val pinId: Long,
        @ColumnInfo(name = COLUMN_NAME_SERVER_MESSAGE_ID) val serverMessageId: Long,
        @ColumnInfo(name = COLUMN_NAME_CHAT_ID) val chatId: Long,
        @ColumnInfo(name = COLUMN_NAME_USER_ID) val userId: Long
) {
    companion object {
        const val TABLE_NAME = "pin_message"
        const val COLUMN_NAME_PIN_ID = "pinId"
        const val COLUMN_NAME_CHAT_ID = "chatId"
        const val COLUMN_NAME_USER_ID = "userId"
        const val COLUMN_NAME_SERVER_MESSAGE_ID = "serverMessageId"
    }
}
