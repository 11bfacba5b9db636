/*
 * Room entity describing a file to upload into a chat, with its size, type, path, dimensions and
 * optional duration.
 */
package com.selvevik.db.entity.uploader

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * internalId defaults to 0, so Room assigns a fresh key on insert; durationInSeconds stays null
 * when no duration is given.
 */
@Entity(tableName = UploadableItem.TABLE_NAME)
data class UploadableItem(
        @ColumnInfo(name = COLUMN_CHAT_ID) val chatId: Long,
        @ColumnInfo(name = "name") val name: String,
        @ColumnInfo(name = "sizeInBytes") val sizeInBytes: Long,
        @ColumnInfo(name = "asMedia") val asMedia: Boolean,
        @ColumnInfo(name = "mimeType") val mimeType: String,
        @ColumnInfo(name = "path") val path: String,
        @ColumnInfo(name = "height") val height: Int,
        @ColumnInfo(name = "width") val width: Int,
        @ColumnInfo(name = "durationInSeconds") val durationInSeconds: Long? = null,
        @ColumnInfo(name = COLUMN_INTERNAL_ID)
        @PrimaryKey(autoGenerate = true)
        val internalId: Long = 0
) {
    /**
     * The other column names are inline literals, so queries must spell them exactly.
     */
    companion object {
        const val TABLE_NAME = "uploadable_item"
        const val COLUMN_CHAT_ID = "chatId"
        const val COLUMN_INTERNAL_ID = "internalId"
    }
}
