/*
 * Contract for posting chat notifications grouped by workspace, first cancelling any removed
 * groups or an emptied workspace summary, and for clearing all of them.
 */
package com.selvevik.featureNotificationMessage.presentation

import com.selvevik.db.entity.notification.Notification

interface NotificationBuilder {
    fun create(
        notifications: List<Notification>,
        removedGroupWorkspaceId: Long? = null,
        removedGroupIds: List<Long>? = null
    )

    fun cancelAll()
}
