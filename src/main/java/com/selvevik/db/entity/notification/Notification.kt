package com.selvevik.db.entity.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = Notification.TABLE_NAME)
data class Notification(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_PRIMARY_KEY)
    var id: Long = DEFAULT_NOTIFICATION_ID,

    var avatarUrl: String?,
    var groupId: Long?,
    var messageId: Long?,
    var messageText: String?,
    var messageType: String?,
    var subtitle: String?,
    var title: String?,
    var senderId: Long?,
    var receiverId: Long?,
    var workspaceId: Long?,
    var timestamp: Long?,
    var type: String?,
    var workspaceName: String?,
    var workspacePhoto: String?)
{
    /**
     * Not stored. It is computed once from subtitle at construction, so later subtitle changes
     * leave it stale.
     */
    @Ignore var isChannel: Boolean = subtitle != null

    companion object {
        const val DEFAULT_NOTIFICATION_ID = 0L

        const val TABLE_NAME = "notifications"
        const val COLUMN_PRIMARY_KEY = "notification_id"
        const val COLUMN_RECEIVER_ID = "receiverId"
        const val COLUMN_WORKSPACE_ID = "workspaceId"
        const val COLUMN_MESSAGE_ID = "messageId"
        const val COLUMN_GROUP_ID = "groupId"
    }
}
