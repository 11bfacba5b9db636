/*
 * Room entity listing recently found items, each a typed reference to another item by id and kind.
 */
package com.selvevik.db.entity.recently

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = RecentlyFoundItem.TABLE_NAME)
data class RecentlyFoundItem(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = COLUMN_PRIMARY_KEY)
        val id: Long = 0,
        @ColumnInfo(name = COLUMN_RELATIVE_ITEM_ID_KEY)
        val relativeItemId: Long,
        @ColumnInfo(name = COLUMN_RELATIVE_ITEM_TYPE_KEY)
        val relativeItemType: Type
) {
    companion object {
        const val TABLE_NAME = "recently_items"
        const val COLUMN_PRIMARY_KEY = "id"
        const val COLUMN_RELATIVE_ITEM_ID_KEY = "relative_item_id"
        const val COLUMN_RELATIVE_ITEM_TYPE_KEY = "relative_item_type"
    }

    /**
     * relativeItemId is read together with this kind, since the id alone does not say whether it
     * names a member or a channel.
     */
    enum class Type { MEMBER, CHANNEL }
}
