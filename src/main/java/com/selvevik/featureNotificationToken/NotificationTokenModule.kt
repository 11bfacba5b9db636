/*
 * Registers the notification-token graph with Toothpick: preferences feed settings, settings and
 * the accounts store feed the database source, the session API feeds the network source, both
 * sources feed the repository, and the repository feeds the use case.
 */
package com.selvevik.featureNotificationToken

import com.selvevik.core.preferences.NotificationPreferences
import com.selvevik.core.preferences.NotificationSettings
import com.selvevik.featureNotificationToken.data.DataBaseSource
import com.selvevik.featureNotificationToken.data.NetworkSource
import com.selvevik.featureNotificationToken.data.Repository
import com.selvevik.featureNotificationToken.domain.SendNewNotificationTokenUseCase
import toothpick.config.Module
import toothpick.ktp.binding.bind

class NotificationTokenModule : Module() {
    init {
        // Context, AccountsStore and SessionControllerApi are not bound in this module, so the
        // scope it is installed in must supply them.
        bind<NotificationPreferences>().toProvider(NotificationPreferencesProvider::class)
            .providesSingleton()
        bind<NotificationSettings>().toProvider(NotificationSettingsProvider::class)
            .providesSingleton()
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
        // Without providesSingleton, each injection gets a new use case, and each one wraps the
        // same singleton repository.
        bind<SendNewNotificationTokenUseCase>().toProvider(SendNewNotificationTokenUseCaseProvider::class)
    }
}
