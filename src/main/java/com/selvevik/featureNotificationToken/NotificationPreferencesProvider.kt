/*
 * Builds NotificationPreferences from the injected Android Context when Toothpick resolves that
 * type.
 */
package com.selvevik.featureNotificationToken

import android.content.Context
import com.selvevik.core.preferences.NotificationPreferences
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NotificationPreferencesProvider(private val context: Context) :
    Provider<NotificationPreferences> {
    override fun get() = NotificationPreferences(context)
}
