/*
 * Reads and deletes rows of the notifications table, keyed by notification_id, with conditions
 * joined by and. Deletes are limited to one workspace and one chat, stored as groupId. They remove
 * either one message's notifications or those of a message and every lower messageId.
 */
package com.selvevik.db.dao

import androidx.room.Dao

import com.selvevik.db.dao.base.EntityDao
import com.selvevik.db.dao.base.and
import com.selvevik.db.dao.base.delete
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.entity.notification.Notification

@Dao
abstract class NotificationDao : EntityDao<Notification>() {
    override fun getTableName() = "notifications"
    override fun getPrimaryKey() = "notification_id"

    fun deleteByGroupId(groupId: Long) {
        deleteEntity(groupId, "groupId")
    }

    fun getByWorkspaceIdAndReceiverId(workspaceId: Long, receiverId: Long): List<Notification>
            = getAllEntities(selectWhere(this,
            equal(this, "workspaceId", workspaceId),
            and(this),
            equal(this, "receiverId", receiverId)
    ))

    /**
     * Here equal is given an explicit "<=" operator. For messageId 50, rows with messageId 50, 49
     * and below in that workspace and chat are deleted.
     */
    fun deleteMessageAndOlder(workspaceId: Long, chatId: Long, messageId: Long) {
        deleteEntity(delete(this,
                equal(this, "workspaceId", workspaceId),
                and(this),
                equal(this, "groupId", chatId),
                and(this),
                equal(this, "messageId", "<=", messageId.toString())
        ))
    }

    fun deleteMessage(workspaceId: Long, chatId: Long, messageId: Long) {
        deleteEntity(delete(this,
                equal(this, "workspaceId", workspaceId),
                and(this),
                equal(this, "groupId", chatId),
                and(this),
                equal(this, "messageId", messageId)
        ))
    }
}
