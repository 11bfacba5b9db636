/*
 * Storage contract for the notification feature: the notifications of all accounts and each
 * account's per-chat counters. Every method returns a Single or Completable, so callers choose
 * when, and on which thread, the storage work runs.
 */
package com.selvevik.featureNotificationMessage.data

import com.selvevik.db.entity.counter.BriefLastMessage
import com.selvevik.db.entity.notification.Notification
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureNotificationMessage.data.model.LastReadMessage
import com.selvevik.featureNotificationMessage.data.model.MessageId
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.UniqCounterId
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The stored notifications of all accounts, and the chats of each account they refer to.
 */
interface DataBaseSource {
    fun getUserAccounts(): Single<List<UserAccount>>
    fun updateLastMessage(accountId: Long, lastMessage: BriefLastMessage): Completable
    /**
     * The Boolean tells whether the notification was written.
     */
    fun saveNotification(accountId: Long, notification: Notification, messagePosition: Long): Single<Boolean>
    fun updateLastReadMessage(lastReadMessage: LastReadMessage): Completable
    fun deleteMessage(message: MessageId): Completable
    fun removeGroupNotifications(groupId: Long): Single<Boolean>
    fun getCurrentWorkspaceNotifications(): Single<List<Notification>>
    fun removeNotifications(notifications: List<Notification>): Single<Boolean>
    /**
     * Checks both the workspace and the receiver of the id against the current account.
     */
    fun isCurrentUserAccount(notificationId: IntentId.NotificationId): Single<Boolean>
    fun getNotifications(): Single<List<Notification>>
    fun getUniqCounterIdByGroupId(groupId: Long): Single<UniqCounterId>
}
