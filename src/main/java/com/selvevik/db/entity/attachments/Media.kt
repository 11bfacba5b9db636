package com.selvevik.db.entity.attachments

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
        tableName = Media.TABLE_NAME,
        indices = [
            Index(value = [Media.COLUMN_INTERNAL_MESSAGE_ID]),
            Index(value = [Media.COLUMN_INTERNAL_ID], unique = true)
        ]
)
data class Media(
        @Embedded val id: MediaId,
        @ColumnInfo(name = COLUMN_INTERNAL_MESSAGE_ID) val internalMessageId: Long,
        val name: String,
        val sizeInBytes: Long,
        val creationDateInMillis: Long,
        val mimeType: String,
        val url: String,
        val thumbnailUrl: String?,
        val height: Int,
        val width: Int,
        val durationInSeconds: Long? = null,
        @ColumnInfo(name = COLUMN_UPLOAD_STATUS) val uploadStatus: Status = Status.UPLOADED,
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = COLUMN_INTERNAL_ID) val internalId: Long = 0
) {

    // Two media entries are the same when their ids match, whatever the other fields hold
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return id == (other as Media).id
    }

    /**
     * Hashing only the id keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * This is a plain, case-sensitive prefix test: "image/png" passes, "video/mp4" fails, and so
     * does "Image/png".
     */
    fun isImage(): Boolean {
        return mimeType.startsWith("image")
    }

    enum class Status {
        UPLOADING,
        UPLOADED
    }

    companion object {
        internal const val TABLE_NAME = "attachments_media"

        internal const val COLUMN_INTERNAL_MESSAGE_ID = "internalMessageId"
        internal const val COLUMN_UPLOAD_STATUS = "uploadStatus"
        internal const val COLUMN_INTERNAL_ID = "internalId"
    }
}
