/*
 * Assembles the notification repository for Toothpick from the database and network sources, the
 * notification builder and the data mapper, all bound in NotificationMessageModule.
 */
package com.selvevik.featureNotificationMessage

import com.selvevik.featureNotificationMessage.data.DataBaseSource
import com.selvevik.featureNotificationMessage.data.NetworkSource
import com.selvevik.featureNotificationMessage.data.Repository
import com.selvevik.featureNotificationMessage.data.RepositoryImp
import com.selvevik.featureNotificationMessage.data.mappers.NotificationDataMapper
import com.selvevik.featureNotificationMessage.presentation.NotificationBuilder

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val notificationBuilder: NotificationBuilder,
    private val notificationDataMapper: NotificationDataMapper

) : Provider<Repository> {
    /**
     * Returns a fresh RepositoryImp per call; the module's providesSingleton binding keeps one per
     * scope, so its injected collaborators are shared.
     */
    override fun get(): Repository {
        return RepositoryImp(dataBaseSource, networkSource ,notificationBuilder, notificationDataMapper)
    }
}
