/*
 * Mutable settings holders that a NotificationProviderImp Creator fills through lambdas and reads
 * when it builds and posts a notification.
 */
package com.selvevik.featureNotificationMessage.data.model

import android.app.PendingIntent
import androidx.annotation.ColorInt

/**
 * The parts of a notification other than its body, each filled by its own NotificationCreator call.
 */
sealed class Payload {

    /**
     * Text above the body, the group the notification is bundled in and its accent colour.
     */
    class Header : Payload() {
        var headerText: String? = null
        var group: String? = null
        var groupSummary: Boolean = false
        @ColorInt
        var color: Int? = null
    }

    class Meta : Payload() {
        var clickIntent: PendingIntent? = null
        var clearIntent: PendingIntent? = null
        var category: String? = null
        /**
         * Passed to setOnlyAlertOnce, so an update under the same id sounds only the first time.
         */
        var onlyAlertOnce: Boolean = false
    }

    /**
     * The channel the notification is posted to and the channel group it is listed under.
     */
    class Alerts : Payload() {
        /**
         * The channel id and name default to the same constant, so unset alerts post to a channel
         * whose name is its id.
         */
        var channelId: String = DEFAULT_CHANNEL_ID
        var channelName: String = DEFAULT_CHANNEL_ID
        var channelDescription: String? = null
        var groupChannelsId: String? = null
        var groupChannelsName: String? = null
    }

    class Stackable : Payload()

    class Bubble : Payload()

    companion object {
        const val DEFAULT_CHANNEL_ID = "default"
    }
}
