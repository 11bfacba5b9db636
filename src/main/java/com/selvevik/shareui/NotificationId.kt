/*
 * Holds a notification target's workspace and receiver ids plus optional group and message ids,
 * with hand-written equality over all four fields.
 */
package com.selvevik.shareui

data class NotificationId(
    val workspaceId: Long,
    val receiverId: Long,
    val groupId: Long? = null,
    val messageId: Long? = null
) {
    /**
     * Equal objects give equal sums, but swapped values collide: workspaceId 1 with receiverId 2,
     * and workspaceId 2 with receiverId 1, both hash to 3.
     */
    override fun hashCode(): Int {
        // Plain sum of the field hashes
        return workspaceId.hashCode() +
            receiverId.hashCode() +
            (groupId?.hashCode() ?: 0) +
            (messageId?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationId

        if (workspaceId != other.workspaceId) return false
        if (receiverId != other.receiverId) return false
        if (groupId != other.groupId) return false
        if (messageId != other.messageId) return false

        return true
    }
}
