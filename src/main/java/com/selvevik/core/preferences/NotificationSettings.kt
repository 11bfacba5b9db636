/*
 * Caches the synced flag from NotificationPreferences at construction; reads use the cache, and
 * writes update both the cache and storage.
 */
package com.selvevik.core.preferences

import javax.inject.Inject

class NotificationSettings @Inject constructor(private val preferences: NotificationPreferences) {

    private var isSynced: Boolean = preferences.isNotificationTokenSynced

    fun isNotificationTokenSynced(): Boolean = isSynced

    fun setNotificationTokenSync(synced: Boolean) {
        isSynced = synced
        preferences.setNotificationTokenSync(synced)
    }

    fun removeNotificationTokenSynced() {
        // False matches the stored default once the key is removed.
        isSynced = false
        preferences.removeNotificationTokenSync()
    }
}
