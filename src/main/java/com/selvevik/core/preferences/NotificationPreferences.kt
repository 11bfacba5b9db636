/*
 * Persists whether the notification token has been synced, as a Boolean in its own preferences
 * file.
 */
package com.selvevik.core.preferences

import android.content.Context
import javax.inject.Inject

class NotificationPreferences @Inject constructor(context: Context) : BaseAppPreferences(context, PREFERENCES_FILE_NAME) {

    /**
     * False when unset, including after removeNotificationTokenSync().
     */
    val isNotificationTokenSynced: Boolean
        get() = getBoolean(KEY_NOTIFICATION_TOKEN_SYNCED, false)

    fun setNotificationTokenSync(synced: Boolean) {
        putBoolean(KEY_NOTIFICATION_TOKEN_SYNCED, synced)
    }

    /**
     * Deletes the key rather than writing false; reads still give false.
     */
    fun removeNotificationTokenSync() {
        remove(KEY_NOTIFICATION_TOKEN_SYNCED)
    }

    companion object {
        const val PREFERENCES_FILE_NAME = "notification.out"

        private const val KEY_NOTIFICATION_TOKEN_SYNCED = "notification_token_synced"
    }
}
