/*
 * Room entity recording which symbol a user set on a message within a group.
 */
package com.selvevik.db.entity.reactions

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * symbol is outside the key, so a user holds at most one row per group and message; a second
 * symbol from that user collides with it.
 */
@Entity(tableName = Reaction.TABLE_NAME, primaryKeys = [Reaction.COLUMN_GROUP_ID, Reaction.COLUMN_INTERNAL_MESSAGE_ID, Reaction.COLUMN_USER_ID])
data class Reaction(
        @ColumnInfo(name = COLUMN_GROUP_ID) val groupId: Long,
        @ColumnInfo(name = COLUMN_INTERNAL_MESSAGE_ID) val internalMessageId: Long,
        @ColumnInfo(name = COLUMN_SYMBOL) val symbol: String,
        @ColumnInfo(name = COLUMN_USER_ID) val userId: Long
) {
    companion object {
        const val TABLE_NAME = "reaction"
        const val COLUMN_GROUP_ID = "groupId"
        const val COLUMN_INTERNAL_MESSAGE_ID = "internalMessageId"
        const val COLUMN_SYMBOL = "symbol"
        const val COLUMN_USER_ID = "userId"
    }
}
