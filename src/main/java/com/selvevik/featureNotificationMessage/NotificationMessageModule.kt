/*
 * Wires the notification message feature into Toothpick from a caller-supplied Android context and
 * small icon resource id. The mappers and the notification provider are fixed instances. The
 * network source, database source, repository and builder are created on demand, with one shared
 * instance each.
 */
package com.selvevik.featureNotificationMessage

import android.content.Context

import com.selvevik.featureNotificationMessage.data.DataBaseSource
import com.selvevik.featureNotificationMessage.data.DataBaseSourceImpl
import com.selvevik.featureNotificationMessage.data.NetworkSource
import com.selvevik.featureNotificationMessage.data.Repository
import com.selvevik.featureNotificationMessage.data.mappers.NotificationDataMapper
import com.selvevik.featureNotificationMessage.presentation.NotificationBuilder
import com.selvevik.featureNotificationMessage.presentation.NotificationProvider
import com.selvevik.featureNotificationMessage.presentation.NotificationProviderImp
import com.selvevik.featureNotificationMessage.presentation.mappers.NotificationMapper

import toothpick.config.Module
import toothpick.ktp.binding.bind

class NotificationMessageModule(
    private val context: Context,
    private val smallIcon: Int
) : Module() {
    init {
        // The provider captures the module's context and smallIcon, the only place these
        // constructor values are used.
        bind<NotificationProvider>().toInstance { NotificationProviderImp(context, smallIcon) }
        bind<NotificationDataMapper>().toInstance(NotificationDataMapper())
        bind<NotificationMapper>().toInstance(NotificationMapper())
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<DataBaseSource>().toClass<DataBaseSourceImpl>().singleton()
        // RepositoryProvider's four dependencies are all bound in this module.
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
        bind<NotificationBuilder>().toProvider(NotificationBuilderProvider::class).providesSingleton()
    }
}
