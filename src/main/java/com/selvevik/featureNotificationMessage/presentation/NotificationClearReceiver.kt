/*
 * Handles the broadcast that fires when a group notification is dismissed.
 * getClearNotificationIntent builds the PendingIntent that carries the group id. onReceive then
 * injects the use case and asks it to remove that group's stored chat notifications.
 */
package com.selvevik.featureNotificationMessage.presentation

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.selvevik.featureNotificationMessage.domain.RemoveChatNotificationsUseCase
import timber.log.Timber
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

class NotificationClearReceiver : BroadcastReceiver() {
    companion object {
        private const val EXTRA_GROUP_ID = "groupId"

        fun getClearNotificationIntent(context: Context,
                                        groupId: Long): PendingIntent {
            // Using groupId.toInt() as the request code gives each group its own PendingIntent.
            // FLAG_UPDATE_CURRENT refreshes the extras when the same group is posted again, and
            // Android 12 requires the explicit FLAG_IMMUTABLE.
            return PendingIntent.getBroadcast(
                    context,
                    groupId.toInt(),
                    Intent(context, NotificationClearReceiver::class.java).apply {
                        putExtra(EXTRA_GROUP_ID, groupId)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }

    /**
     * Filled by the inject call in onReceive, so it must not be read before that call.
     */
    private val removeChatNotificationsUseCase: RemoveChatNotificationsUseCase by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection runs when a broadcast arrives and needs the account scope to be open; the
        // receiver itself may be created before it.
        KTP.openScope("ACCOUNT_SCOPE").inject(this)
        intent?.extras?.let {
            // getLong returns 0 when the key is missing; if there are no extras at all, nothing
            // runs.
            val groupId = it.getLong(EXTRA_GROUP_ID)

            // Runs asynchronously, and both outcomes are only logged, so a failed removal leaves
            // the stored notifications in place without telling the user.
            removeChatNotificationsUseCase.execute(
                    request = RemoveChatNotificationsUseCase.Request(groupId = groupId),
                    onSuccess = { Timber.d("Notification messages cleared for group: $groupId ") },
                    onError = { Timber.d("Notification message clear exception: ${it.message}") }
            )
        }
    }
}
