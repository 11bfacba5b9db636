/*
 * Wraps each blocking store call in a Single or Completable, so storage is touched only on
 * subscription and thrown exceptions reach the subscriber as errors. Accounts come from
 * AccountsStore, notifications from Db's notification DAO, and per-chat counters from the database
 * that DbFactory returns for an account id. A counter's last seen position decides whether a
 * notification is stored, and updateLastReadMessage only moves that position forward.
 */
package com.selvevik.featureNotificationMessage.data

import com.selvevik.db.Db
import com.selvevik.db.di.DbFactory
import com.selvevik.db.entity.counter.BriefLastMessage
import com.selvevik.db.entity.notification.Notification
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureNotificationMessage.data.model.LastReadMessage
import com.selvevik.featureNotificationMessage.data.model.MessageId
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.UniqCounterId
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

/**
 * Notifications of all accounts live in the application database; each account's chats are read
 * from that account's own database.
 */
@InjectConstructor
class DataBaseSourceImpl(
    private val accountsStore: AccountsStore,
    private val db: Db,
    private val dbFactory: DbFactory
) : DataBaseSource {

    /**
     * Reads the stored accounts when subscribed, not when this method is called.
     */
    override fun getUserAccounts(): Single<List<UserAccount>> =
        Single.fromCallable { accountsStore.getUserAccounts() }

    /**
     * Kept only when it is newer than the chat's last message known so far.
     */
    override fun updateLastMessage(accountId: Long, lastMessage: BriefLastMessage): Completable =
        Completable.fromAction {
            // Counters live in the per-account database, so the account id selects which database
            // is searched.
            val counterDao = dbFactory.getDataBase(accountId).counterDao
            // A chat with no counter row is skipped without error, and the Completable still
            // completes.
            val counter = counterDao.getEntityByGroupId(lastMessage.chatId) ?: return@fromAction
            val known = counter.briefLastMessage
            // With a known position of 40, a message at 41 replaces it, while one at 40 or 39 is
            // dropped. A counter with no last message takes any message.
            if (known == null || known.position < lastMessage.position) {
                counterDao.updateEntities(counter.copy(briefLastMessage = lastMessage))
            }
        }

    /**
     * A message at or before the chat's last seen position is already read and gives no
     * notification.
     */
    override fun saveNotification(accountId: Long, notification: Notification, messagePosition: Long): Single<Boolean> =
        Single.fromCallable {
            // Without a groupId, or without a counter for that group, the position stays null and
            // the notification is always stored.
            val lastSeenPosition = notification.groupId
                ?.let { dbFactory.getDataBase(accountId).counterDao.getEntityByGroupId(it) }
                ?.lastSeenMessagePosition
            // With a last seen position of 12, a message at 12 returns false and nothing is
            // written, while one at 13 is inserted.
            if (lastSeenPosition != null && messagePosition <= lastSeenPosition) {
                false
            } else {
                db.notificationDao.insertEntities(notification)
                true
            }
        }

    override fun updateLastReadMessage(lastReadMessage: LastReadMessage): Completable =
        Completable.fromAction {
            val counterDao = dbFactory.getDataBase(lastReadMessage.accountId).counterDao
            counterDao.getEntityByGroupId(lastReadMessage.chatId)?.let { counter ->
                if ((counter.lastSeenMessagePosition ?: -1) < lastReadMessage.messagePosition) {
                    // The id and position are written together, and only when the new position is
                    // greater. A null position counts as -1, so a first read at position 0 is
                    // stored.
                    counterDao.updateEntities(
                        counter.copy(
                            lastSeenMessageId = lastReadMessage.messageId,
                            lastSeenMessagePosition = lastReadMessage.messagePosition
                        )
                    )
                }
            }
            // Runs whether or not the counter was found or moved, using the workspace, chat and
            // message id of the read message.
            db.notificationDao.deleteMessageAndOlder(
                lastReadMessage.workspaceId,
                lastReadMessage.chatId,
                lastReadMessage.messageId
            )
        }

    override fun deleteMessage(message: MessageId): Completable =
        Completable.fromAction {
            db.notificationDao.deleteMessage(message.workspaceId, message.chatId, message.messageId)
        }

    override fun removeGroupNotifications(groupId: Long): Single<Boolean> =
        Single.fromCallable {
            db.notificationDao.deleteByGroupId(groupId)
            true
        }

    override fun getCurrentWorkspaceNotifications(): Single<List<Notification>> =
        Single.fromCallable {
            // With no current account the result is an empty list rather than an error.
            accountsStore.getCurrentUserAccount()
                ?.let { db.notificationDao.getByWorkspaceIdAndReceiverId(it.spaceId, it.id) }
                ?: emptyList()
        }

    override fun removeNotifications(notifications: List<Notification>): Single<Boolean> =
        Single.fromCallable {
            db.notificationDao.deleteEntities(notifications)
            true
        }

    override fun isCurrentUserAccount(notificationId: IntentId.NotificationId): Single<Boolean> =
        Single.fromCallable {
            val account = accountsStore.getCurrentUserAccount()
            account != null && account.spaceId == notificationId.workspaceId && account.id == notificationId.receiverId
        }

    override fun getNotifications(): Single<List<Notification>> =
        Single.fromCallable { db.notificationDao.getAllEntities() }

    /**
     * Fails when there is no current account or it has no chat for the group.
     */
    override fun getUniqCounterIdByGroupId(groupId: Long): Single<UniqCounterId> =
        Single.fromCallable {
            // requireNotNull throws IllegalArgumentException, which fromCallable delivers to the
            // subscriber as an error.
            val account = requireNotNull(accountsStore.getCurrentUserAccount()) { "No current account" }
            val counter = requireNotNull(dbFactory.getDataBase(account.id).counterDao.getEntityByGroupId(groupId)) {
                "No chat for group $groupId"
            }
            UniqCounterId(counter.uniq)
        }
}
