/*
 * Supplies DataBaseSource to Toothpick by building a DataBaseSourceImpl from the injected accounts
 * store and notification settings.
 */
package com.selvevik.featureNotificationToken

import com.selvevik.core.preferences.NotificationSettings
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureNotificationToken.data.DataBaseSource
import com.selvevik.featureNotificationToken.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(
    private val accStore: AccountsStore,
    private val notificationSettings: NotificationSettings
) : Provider<DataBaseSource> {
    /**
     * Each call builds a new instance; the singleton binding in NotificationTokenModule keeps the
     * first one.
     */
    override fun get(): DataBaseSource = DataBaseSourceImpl(accStore, notificationSettings)
}
