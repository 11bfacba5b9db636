/*
 * Turns a list of chat notifications into Android notifications posted through
 * NotificationProvider. create first cancels the notifications of removed groups, and the removed
 * workspace's summary once none of its notifications are left. It then buckets the notifications
 * by workspace, posts one summary per workspace on Android 7.0 and later, and posts one
 * messaging-style notification per non-null group id. Notification ids are group or workspace ids
 * truncated to Int, the same values passed to cancel. Avatars are fetched synchronously with
 * Glide, so create blocks while the images load.
 */
package com.selvevik.featureNotificationMessage.presentation

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvevik.db.entity.notification.Notification
import com.selvevik.featureNotificationMessage.R
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.getDp

class NotificationBuilderImp(
        private val context: Context,
        private val notificationProvider: NotificationProvider
) : NotificationBuilder {

    companion object {
        /**
         * Suffix for per-workspace channel ids: workspace 7 gets channel "7_messages".
         */
        const val NOTIFICATION_CHANNEL_MESSAGES = "messages"
    }

    /**
     * Cancellation runs before posting, so a group that is both removed and present in
     * notifications is posted again afterwards.
     */
    override fun create(notifications: List<Notification>,
                        removedGroupWorkspaceId: Long?,
                        removedGroupIds: List<Long>?) {
        // toInt matches the id that createNotificationForGroup passes to show, so these cancels
        // hit the same notifications.
        removedGroupIds?.forEach {
            notificationProvider.cancel(notificationId = it.toInt())
        }

        // Drop the workspace summary once none of its notifications remain
        if (removedGroupWorkspaceId != null && notifications.all { it.workspaceId != removedGroupWorkspaceId }) {
            notificationProvider.cancel(notificationId = removedGroupWorkspaceId.toInt())
        }

        notifications
                .groupBy { it.workspaceId }
                .forEach { (_, groupChannelNotifications) ->
                    val firstGroupNotification = groupChannelNotifications.firstOrNull()
                    // groupBy never produces an empty bucket, so firstOrNull always finds an
                    // element; the defaults apply only when that notification's own field is null.
                    val receiverId = firstGroupNotification?.receiverId ?: 0
                    val workspaceId = firstGroupNotification?.workspaceId ?: 0
                    val workspaceName = firstGroupNotification?.workspaceName ?: ""

                    // The system bundles grouped notifications under a summary only from Android
                    // 7.0 on; earlier versions show each group notification on its own, which is
                    // also why createNotificationForGroup sets group only on N and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        createNotificationForGroupSummary(workspaceId, receiverId, workspaceName)
                    }

                    // Notifications with a null groupId are dropped and never shown.
                    groupChannelNotifications
                            .groupBy { it.groupId }
                            .forEach { (groupId, groupNotifications) ->
                                if (groupId != null) {
                                    createNotificationForGroup(workspaceId, receiverId, groupId, workspaceName, groupNotifications)
                                }
                            }
                }
    }

    override fun cancelAll() {
        notificationProvider.cancelAll()
    }

    /**
     * Posts the workspace's summary under id workspaceId.toInt() and group key
     * workspaceId.toString(). It uses the same channel as the group notifications, so all of a
     * workspace's notifications bundle together, and it alerts only once so updates stay quiet.
     */
    private fun createNotificationForGroupSummary(workspaceId: Long, receiverId: Long, workspaceName: String) {
        notificationProvider.create().apply {
            header {
                headerText = workspaceName
                group = workspaceId.toString()
                groupSummary = true
                color = ContextCompat.getColor(context, R.color.darkIconColored)
            }
            meta {
                onlyAlertOnce = true
                clickIntent = NotificationClickReceiver.getNotificationClickIntent(
                        context,
                        IntentId.NotificationId(
                                workspaceId = workspaceId,
                                receiverId = receiverId
                        ))
            }
            alerting {
                this.groupChannelsName = workspaceName
                this.groupChannelsId = workspaceId.toString()
                this.channelName = context.getString(R.string.mobile_notification_channel)
                // One channel per workspace: workspace 12 yields "12_messages", placed in the
                // channel group "12" named after the workspace.
                this.channelId = "${workspaceId}_$NOTIFICATION_CHANNEL_MESSAGES"
                this.channelDescription = ""
            }
            show(notificationId = workspaceId.toInt())
        }
    }

    /**
     * notifications comes from a groupBy bucket, so it is never empty and the first() calls below
     * cannot throw.
     */
    private fun createNotificationForGroup(workspaceId: Long,
                                            receiverId: Long,
                                            groupId: Long,
                                            workspaceName: String,
                                            notifications: List<Notification>) {

        notificationProvider.create().apply {
            header {
                headerText = workspaceName
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    group = workspaceId.toString()
                }
                color = ContextCompat.getColor(context, R.color.darkIconColored)
            }
            alerting {
                this.groupChannelsName = workspaceName
                this.groupChannelsId = workspaceId.toString()
                this.channelName = context.getString(R.string.mobile_notification_channel)
                this.channelId = "${workspaceId}_$NOTIFICATION_CHANNEL_MESSAGES"
                this.channelDescription = ""
            }
            meta {
                // The click intent carries the first message's id together with the workspace,
                // receiver and group ids.
                clickIntent = NotificationClickReceiver.getNotificationClickIntent(
                        context,
                        IntentId.NotificationId(
                                workspaceId = workspaceId,
                                receiverId = receiverId,
                                groupId = groupId,
                                messageId = notifications.first().messageId
                        ))
                // Dismissing the notification broadcasts to NotificationClearReceiver with this
                // groupId, so the stored notifications for the group are removed as well.
                clearIntent = NotificationClearReceiver.getClearNotificationIntent(context, groupId)
                category = NotificationCompat.CATEGORY_MESSAGE
                onlyAlertOnce = true
            }
            when (getNotificationType(notifications)) {
                NotificationVisibilityType.P2P -> {
                    // In P2P mode the title names the person, and each message shows its text
                    // alone.
                    val firstNotification = notifications.first()
                    val person = createPerson(firstNotification.title, firstNotification.avatarUrl)

                    asMessage {
                        this.person = person
                        this.messages = createP2PNotifications(notifications, person)
                    }
                }
                NotificationVisibilityType.CHANNEL -> {
                    // In channel mode the subtitle names the person, and each message is prefixed
                    // with its title, so title "Ann" and text "hi" show as "Ann: hi".
                    val firstNotification = notifications.first()
                    val person = createPerson(firstNotification.subtitle, firstNotification.avatarUrl)

                    asMessage {
                        this.person = person
                        this.messages = createChannelNotifications(notifications, person)
                    }
                }
            }
            // Same Int id as the cancel calls in create and the PendingIntent request code in
            // NotificationClearReceiver.
            show(notificationId = groupId.toInt())
        }
    }

    /**
     * The name may be null; an icon is set only when the avatar URL is present and its bitmap
     * actually loads.
     */
    private fun createPerson(title: String?, avatarUrl: String?): Person {
        val personBuilder = Person.Builder()
                .setName(title)

        avatarUrl?.let { url ->
            val myProfileBitmap = loadBitmap(context, url)

            myProfileBitmap?.let {
                personBuilder.setIcon(
                        IconCompat.createWithBitmap(myProfileBitmap)
                )
            }
        }

        return personBuilder.build()
    }

    private fun createP2PNotifications(notifications: List<Notification>,
                                       person: Person)
            : List<NotificationCompat.MessagingStyle.Message> {

        return notifications.map {
            NotificationCompat.MessagingStyle.Message(
                    it.messageText,
                    it.timestamp ?: 0,
                    person
            )
        }
    }

    private fun createChannelNotifications(notifications: List<Notification>,
                                           person: Person)
            : List<NotificationCompat.MessagingStyle.Message> {

        return notifications.map {
            NotificationCompat.MessagingStyle.Message(
                    "${it.title}: ${it.messageText}",
                    it.timestamp ?: 0,
                    person
            )
        }
    }

    /**
     * Loads a 40 dp square, circle-cropped bitmap and blocks until it is ready. Any exception,
     * including a failed load or a call from the main thread, which Glide's get rejects, yields
     * null instead.
     */
    private fun loadBitmap(context: Context, avatarUrl: String): Bitmap? {
        var result: Bitmap? = null

        try {
            result = Glide.with(context)
                    .asBitmap()
                    .load(avatarUrl)
                    .apply(RequestOptions().circleCrop())
                    .submit(getDp(40), getDp(40)).get()
        } catch (ignored: Exception) {
        }

        return result
    }

    private fun getNotificationType(notifications: List<Notification>)
            : NotificationVisibilityType {
        return when {
            // A single channel notification switches the whole group to CHANNEL, so a mixed list
            // is shown entirely in channel format.
            notifications.any { it.isChannel } -> NotificationVisibilityType.CHANNEL
            else -> NotificationVisibilityType.P2P
        }
    }

    enum class NotificationVisibilityType {
        P2P, CHANNEL
    }
}
