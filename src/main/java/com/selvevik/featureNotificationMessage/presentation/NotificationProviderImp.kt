/*
 * Hands out a fresh builder-style Creator on each create() call; callers fill its payloads through
 * lambdas and then call show. Each configuring method runs its lambda on an object the Creator
 * already holds, so repeated calls add to earlier settings. Content and asBuilder are the
 * exceptions: they replace what was set before. show first makes sure the channel named in Alerts
 * exists, then builds a NotificationCompat notification from the payloads and posts it.
 */
package com.selvevik.featureNotificationMessage.presentation

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.selvevik.core.notification.data.model.Content
import com.selvevik.featureNotificationMessage.data.model.Payload
import java.util.ArrayList
import kotlin.random.Random

/**
 * Posts notifications through NotificationManagerCompat, creating their channel first where the
 * system has channels.
 */
class NotificationProviderImp(
    private val context: Context,
    @DrawableRes private val smallIcon: Int
) : NotificationProvider {

    private val manager = NotificationManagerCompat.from(context)

    override fun cancel(notificationId: Int) {
        manager.cancel(notificationId)
    }

    override fun cancelAll() {
        manager.cancelAll()
    }

    /**
     * A new Creator per call keeps the payloads of different notifications apart. A Creator builds
     * afresh on every show, so it can be shown more than once.
     */
    override fun create(): NotificationCreator = Creator()

    private inner class Creator : NotificationCreator {

        private val header = Payload.Header()
        private val meta = Payload.Meta()
        private val alerts = Payload.Alerts()
        private val stackable = Payload.Stackable()
        private val bubble = Payload.Bubble()
        private val actions = ArrayList<NotificationCompat.Action>()
        private var content: Content = Content.Default()
        private var builderInit: (NotificationCompat.Builder.() -> Unit)? = null

        override fun show() {
            // Each call picks a new random id, so it normally posts a separate notification
            // instead of updating an earlier one.
            show(Random.nextInt())
        }

        override fun show(notificationId: Int) {
            // The channel is created before notify because, on Android 8.0 and later, a
            // notification posted to a channel that does not exist is not shown.
            createChannel()
            manager.notify(notificationId, build())
        }

        override fun asMessage(init: Content.Message.() -> Unit) = setContent(Content.Message().apply(init))

        override fun asTextList(init: Content.TextList.() -> Unit) = setContent(Content.TextList().apply(init))

        override fun asBigText(init: Content.BigText.() -> Unit) = setContent(Content.BigText().apply(init))

        override fun asBigPicture(init: Content.BigPicture.() -> Unit) = setContent(Content.BigPicture().apply(init))

        override fun content(init: Content.Default.() -> Unit) = setContent(Content.Default().apply(init))

        override fun stackable(init: Payload.Stackable.() -> Unit): NotificationCreator {
            stackable.init()
            return this
        }

        override fun header(init: Payload.Header.() -> Unit): NotificationCreator {
            header.init()
            return this
        }

        override fun meta(init: Payload.Meta.() -> Unit): NotificationCreator {
            meta.init()
            return this
        }

        override fun actions(init: ArrayList<NotificationCompat.Action>.() -> Unit): NotificationCreator {
            actions.init()
            return this
        }

        override fun bubblize(init: Payload.Bubble.() -> Unit): NotificationCreator {
            bubble.init()
            return this
        }

        override fun alerting(init: Payload.Alerts.() -> Unit): NotificationCreator {
            alerts.init()
            return this
        }

        override fun asBuilder(init: NotificationCompat.Builder.() -> Unit): NotificationCreator {
            // Stored rather than run now, so it is applied to the builder at the end of build.
            builderInit = init
            return this
        }

        private fun setContent(content: Content): NotificationCreator {
            this.content = content
            return this
        }

        private fun build() = NotificationCompat.Builder(context, alerts.channelId).apply {
            setSmallIcon(smallIcon)
            // Auto cancel dismisses the notification when it is tapped.
            setAutoCancel(true)
            header.color?.let { setColor(it) }
            setSubText(header.headerText)
            setGroup(header.group)
            setGroupSummary(header.groupSummary)
            setContentIntent(meta.clickIntent)
            setDeleteIntent(meta.clearIntent)
            setCategory(meta.category)
            setOnlyAlertOnce(meta.onlyAlertOnce)
            (content as? Content.Message)?.let { message ->
                val person = message.person
                // A message without a person gets no MessagingStyle, so its messages are not
                // shown.
                if (person != null) {
                    setStyle(NotificationCompat.MessagingStyle(person).also { style ->
                        message.messages.forEach { style.addMessage(it) }
                    })
                }
            }
            actions.forEach { addAction(it) }
            // Runs last, so it can override any setting made above.
            builderInit?.invoke(this)
        }.build()

        private fun createChannel() {
            // Channels exist only from API 26, so older systems skip this and ignore the channel
            // fields.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            val system = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val groupId = alerts.groupChannelsId
            if (groupId != null) {
                // The group is created before the channel that refers to it. Without a name, the
                // group id doubles as the display name.
                system.createNotificationChannelGroup(NotificationChannelGroup(groupId, alerts.groupChannelsName ?: groupId))
            }
            system.createNotificationChannel(
                NotificationChannel(alerts.channelId, alerts.channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
                    description = alerts.channelDescription
                    group = groupId
                }
            )
        }
    }
}
