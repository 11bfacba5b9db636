/*
 * Builds the notification builder for Toothpick from the injected Android context and
 * NotificationProvider, both bound in NotificationMessageModule.
 */
package com.selvevik.featureNotificationMessage

import android.content.Context

import com.selvevik.featureNotificationMessage.presentation.NotificationBuilder
import com.selvevik.featureNotificationMessage.presentation.NotificationBuilderImp
import com.selvevik.featureNotificationMessage.presentation.NotificationProvider

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NotificationBuilderProvider(
    private val context: Context,
    private val notificationProvider: NotificationProvider
) : Provider<NotificationBuilder> {
    /**
     * Creates a new builder per call; the module's providesSingleton binding means one is reused.
     */
    override fun get(): NotificationBuilder = NotificationBuilderImp(context, notificationProvider)
}
