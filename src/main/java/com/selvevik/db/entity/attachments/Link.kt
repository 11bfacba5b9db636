package com.selvevik.db.entity.attachments

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The message column index serves lookups of a message's links, and internalId is declared unique.
 */
@Entity(
        tableName = Link.TABLE_NAME,
        indices = [
            Index(value = [Link.COLUMN_INTERNAL_MESSAGE_ID]),
            Index(value = [Link.COLUMN_INTERNAL_ID], unique = true)
        ]
)
data class Link(
        @Embedded val id: LinkId,
        @ColumnInfo(name = COLUMN_INTERNAL_MESSAGE_ID) val internalMessageId: Long,
        val creationDateInMillis: Long,
        val title: String,
        val url: String,
        val description: String?,
        val icon: String?,
        val image: String?,
        val disabledPreview: Boolean,
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = COLUMN_INTERNAL_ID) val internalId: Long = 0
) {

    // Two links are the same when their ids match, whatever the other fields hold
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return id == (other as Link).id
    }

    /**
     * Hashing only the id matches equals, so two rows with the same id but different internalId
     * collapse into one entry in a set.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {

        internal const val TABLE_NAME = "attachments_link"
        internal const val COLUMN_INTERNAL_ID = "internalId"
        internal const val COLUMN_INTERNAL_MESSAGE_ID = "internalMessageId"
    }


}
