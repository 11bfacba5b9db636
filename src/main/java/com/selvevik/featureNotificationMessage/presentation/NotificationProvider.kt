/*
 * Creates NotificationCreator builders and cancels notifications by Int id or all.
 */
package com.selvevik.featureNotificationMessage.presentation

interface NotificationProvider {
    fun cancel(notificationId: Int)
    fun cancelAll()
    fun create(): NotificationCreator
}
