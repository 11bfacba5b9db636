/*
 * Contract the notification feature works against. Each method returns a Single or Completable, so
 * nothing runs until it is subscribed. Unlike DataBaseSource, newNotification takes the
 * presentation Notification model rather than the database entity.
 */
package com.selvevik.featureNotificationMessage.data

import com.selvevik.featureNotificationMessage.data.model.LastReadMessage
import com.selvevik.featureNotificationMessage.data.model.MessageId
import com.selvevik.featureNotificationMessage.presentation.model.Notification
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.UniqCounterId
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps the pushed messages of all accounts and the notifications shown for them in step.
 */
interface Repository {
    fun newNotification(notification: Notification): Single<Boolean>
    fun updateLastReadMessage(lastReadMessage: LastReadMessage): Completable
    fun messageDeleted(message: MessageId): Completable
    fun removeChatNotifications(groupId: Long): Single<Boolean>
    fun removeCurrentWorkspaceNotifications(): Single<Boolean>
    /**
     * Takes the workspace and group to watch, while stopWatchingChatNotifications takes none, so a
     * stop is not tied to a particular chat.
     */
    fun startWatchingChatNotifications(workspaceId: Long, groupId: Long): Single<Boolean>
    fun stopWatchingChatNotifications(): Single<Boolean>
    fun isCurrentWorkspaceNotification(notificationId: IntentId.NotificationId): Single<Boolean>
    fun getUniqCounterIdByGroupId(groupId: Long): Single<UniqCounterId>
}
