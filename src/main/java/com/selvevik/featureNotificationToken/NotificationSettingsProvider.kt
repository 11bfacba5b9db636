/*
 * Builds NotificationSettings on top of the injected NotificationPreferences, so the preferences
 * binding must resolve first.
 */
package com.selvevik.featureNotificationToken

import com.selvevik.core.preferences.NotificationPreferences
import com.selvevik.core.preferences.NotificationSettings
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NotificationSettingsProvider(
    private val notificationPref: NotificationPreferences
) : Provider<NotificationSettings> {
    override fun get() = NotificationSettings(notificationPref)
}
