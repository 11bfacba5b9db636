/*
 * Room entity for a public channel, keyed by group id and workspace id together, so one group id
 * can appear once per workspace.
 */
package com.selvevik.db.entity.channel

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = PublicChannel.TABLE_NAME, primaryKeys = [PublicChannel.COLUMN_PRIMARY_KEY,PublicChannel.COLUMN_WORKSPACE_KEY ])
data class PublicChannel(
    @ColumnInfo(name = COLUMN_PRIMARY_KEY)
    val groupId: Long,

    @ColumnInfo(name = COLUMN_WORKSPACE_KEY)
    val workspaceId: Long,

    @ColumnInfo(name = COLUMN_NAME)
    val name: String,

    @ColumnInfo(name = "participant_count")
    val participantCount: Int,

    @ColumnInfo(name = "description")
    val description: String?,
    @ColumnInfo(name = "image")
    val image: String?,

) {
    companion object {
        const val TABLE_NAME = "public_channels"

        const val COLUMN_PRIMARY_KEY = "group_id"
        const val COLUMN_WORKSPACE_KEY = "workspaceId"
        const val COLUMN_NAME = "name"
    }
}
