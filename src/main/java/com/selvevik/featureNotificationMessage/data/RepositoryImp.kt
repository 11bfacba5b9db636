/*
 * Stores incoming message notifications in the local database and keeps the displayed
 * notifications in step with it. Each change (a new message, a read marker, a deletion, a cleared
 * workspace, or starting to watch a chat) pushes a pair of workspace id and affected chat ids into
 * a BehaviorSubject. A subscription started in init turns each pair into a full rebuild of the
 * displayed notifications from the database. The watched chat id is state shared between the
 * watching methods and newNotification.
 */
package com.selvevik.featureNotificationMessage.data

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.db.entity.counter.BriefLastMessage
import com.selvevik.featureNotificationMessage.data.mappers.NotificationDataMapper
import com.selvevik.featureNotificationMessage.data.model.LastReadMessage
import com.selvevik.featureNotificationMessage.data.model.MessageId
import com.selvevik.featureNotificationMessage.presentation.NotificationBuilder
import com.selvevik.featureNotificationMessage.presentation.model.Notification
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.UniqCounterId
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import com.selvevik.db.entity.notification.Notification as DataNotification

class RepositoryImp @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val notificationBuilder: NotificationBuilder,
    private val notificationDataMapper: NotificationDataMapper
) : Repository {


    /**
     * Chat currently on screen. New notifications for it are not stored. It is set by
     * startWatchingChatNotifications and cleared by stopWatchingChatNotifications.
     */
    private var groupId: Long? = null
    /**
     * First is a workspace id and second is the chat ids whose notifications were removed, both
     * handed to the builder. A pair of (null, null) asks for a rebuild with nothing removed.
     */
    private val notificationSubject = BehaviorSubject.create<Pair<Long?, List<Long>?>>()

    init {
        // switchMap drops an in-flight rebuild when a newer request arrives, and LATEST keeps only
        // the newest pending pair. onErrorReturnItem stops a failed rebuild from ending the
        // stream, which would otherwise halt every later update.
        notificationSubject.toFlowable(BackpressureStrategy.LATEST)
            .switchMap { showNotification(it.first, it.second).onErrorReturnItem(false).toFlowable() }
            .subscribeOn(SchedulersProvider.network())
            .observeOn(SchedulersProvider.network())
            .subscribe()
    }

    override fun newNotification(notification: Notification): Single<Boolean> {
        // The mapper runs only when the returned Single is subscribed.
        return Single.create<DataNotification> { emitter ->
            emitter.onSuccess(notificationDataMapper.fromDataToDb(notification))
        }.flatMap { dbNotification ->
            dataBaseSource.getUserAccounts().flatMap { userAccounts ->
                userAccounts.firstOrNull {
                    // Finds the local account that received the message. If none matches, the
                    // result is false and nothing is stored.
                    it.spaceId == notification.workspaceId && it.id == notification.receiverId
                }?.let {
                    // Copies the workspace name and photo from the matched account onto the entity
                    // before it is saved.
                    dbNotification.workspaceName = it.spaceName
                    dbNotification.workspacePhoto = it.spacePhoto
                    // Skip messages sent from one of our own accounts and messages of the chat being watched
                    if (userAccounts.none { account -> account.id == dbNotification.senderId } && groupId != dbNotification.groupId) {
                        // The chat's last message is written first. Only after saveNotification
                        // succeeds is a rebuild requested and true returned.
                        dataBaseSource.updateLastMessage(
                            it.id,
                            BriefLastMessage(
                                chatId = notification.groupId,
                                globalId = notification.messageId,
                                position = notification.messagePosition,
                                senderId = notification.senderId
                            )
                        ).andThen(dataBaseSource.saveNotification(it.id, dbNotification, notification.messagePosition)
                            .map {
                                notificationSubject.onNext(Pair(null, null))
                                return@map true
                            })
                    } else {
                        // False means the notification was ignored, not that it failed.
                        Single.just(false)
                    }
                } ?: Single.just(false)
            }
        }
    }

    override fun updateLastReadMessage(lastReadMessage: LastReadMessage): Completable {
        // andThen makes the rebuild request wait until the database write completes.
        return dataBaseSource.updateLastReadMessage(lastReadMessage).andThen(Completable.fromAction {
            notificationSubject.onNext(Pair(lastReadMessage.workspaceId, listOf(lastReadMessage.chatId)))
        })
    }

    override fun messageDeleted(message: MessageId): Completable {
        return dataBaseSource.deleteMessage(message).andThen(Completable.fromAction {
            notificationSubject.onNext(Pair(message.workspaceId, listOf(message.chatId)))
        })
    }

    override fun removeChatNotifications(groupId: Long): Single<Boolean> {
        return dataBaseSource.removeGroupNotifications(groupId)
    }

    override fun removeCurrentWorkspaceNotifications(): Single<Boolean> {
        return dataBaseSource.getCurrentWorkspaceNotifications()
            .flatMap { notifications ->
                if (notifications.isNotEmpty()) {
                    // The workspace id is taken from the first notification and used for the whole
                    // list.
                    val workspaceId = notifications.first().workspaceId
                    dataBaseSource.removeNotifications(notifications).map {
                        // The groupBy keys are the distinct chat ids with nulls dropped. For
                        // example, groups [5, 5, null, 7] give [5, 7].
                        notificationSubject.onNext(Pair(workspaceId, notifications.groupBy { item -> item.groupId }.keys.filterNotNull()))
                        true
                    }
                } else {
                    Single.just(false)
                }
            }
    }

    override fun startWatchingChatNotifications(workspaceId: Long, groupId: Long): Single<Boolean> {
        // Set before the removal runs, so notifications for this chat that arrive meanwhile are
        // skipped.
        this.groupId = groupId
        return dataBaseSource.removeGroupNotifications(groupId).map {
            notificationSubject.onNext(Pair(workspaceId, listOf(groupId)))
            true
        }
    }

    override fun stopWatchingChatNotifications(): Single<Boolean> {
        // No rebuild is requested. Later messages for the chat are simply stored again.
        groupId = null
        return Single.just(true)
    }

    override fun isCurrentWorkspaceNotification(notificationId: IntentId.NotificationId): Single<Boolean> {
        return dataBaseSource.isCurrentUserAccount(notificationId)
    }

    /**
     * Reads every stored notification. An empty table cancels all displayed notifications, and
     * otherwise the builder gets the whole list plus the removed chats.
     */
    private fun showNotification(removedGroupWorkspaceId: Long? = null, removedGroupId: List<Long>? = null): Single<Boolean> {
        return dataBaseSource.getNotifications()
            .map {
                if (it.isNotEmpty()) {
                    notificationBuilder.create(it, removedGroupWorkspaceId, removedGroupId)
                } else {
                    notificationBuilder.cancelAll()
                }
                return@map true
            }
    }

    override fun getUniqCounterIdByGroupId(groupId: Long): Single<UniqCounterId> {
        return dataBaseSource.getUniqCounterIdByGroupId(groupId)
    }
}
