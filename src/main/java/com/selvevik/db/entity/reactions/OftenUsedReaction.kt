/*
 * Room entity keeping a count for each reaction symbol, one row per explicit id.
 */
package com.selvevik.db.entity.reactions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * autoGenerate is off, so the default id of 0 is stored as given, and two rows built without an id
 * share key 0.
 */
@Entity(tableName = OftenUsedReaction.TABLE_NAME)
data class OftenUsedReaction(
        @PrimaryKey
        @ColumnInfo(name = COLUMN_OFTEN_REACTION_ID) val id: Long = 0,
        @ColumnInfo(name = COLUMN_REACTION_SYMBOL) val symbol: String,
        @ColumnInfo(name = COLUMN_REACTION_COUNT) val count: Int
) {
    companion object {
        const val TABLE_NAME = "ofter_use_reaction"
        const val COLUMN_OFTEN_REACTION_ID = "id"
        const val COLUMN_REACTION_SYMBOL = "symbol"
        const val COLUMN_REACTION_COUNT = "count"
    }
}
