/*
 * Declares a fluent notification builder. Each configuration method takes a receiver lambda that
 * fills one Content type, Payload section, action list or the raw NotificationCompat.Builder, and
 * then returns the creator for chaining. The show overloads post the result.
 */
package com.selvevik.featureNotificationMessage.presentation

import androidx.core.app.NotificationCompat

import com.selvevik.core.notification.data.model.Content
import com.selvevik.featureNotificationMessage.data.model.Payload

import java.util.ArrayList

interface NotificationCreator {
    fun show()
    /**
     * The Int id has the same type that NotificationProvider.cancel accepts.
     */
    fun show(notificationId: Int)
    fun asMessage(init: Content.Message.() -> Unit): NotificationCreator
    fun asTextList(init: Content.TextList.() -> Unit): NotificationCreator
    fun asBigText(init: Content.BigText.() -> Unit): NotificationCreator
    fun asBigPicture(init: Content.BigPicture.() -> Unit): NotificationCreator
    fun stackable(init: Payload.Stackable.() -> Unit): NotificationCreator
    fun content(init: Content.Default.() -> Unit): NotificationCreator
    fun header(init: Payload.Header.() -> Unit): NotificationCreator
    fun meta(init: Payload.Meta.() -> Unit): NotificationCreator
    fun actions(init: ArrayList<NotificationCompat.Action>.() -> Unit): NotificationCreator
    fun bubblize(init: Payload.Bubble.() -> Unit): NotificationCreator
    fun alerting(init: Payload.Alerts.() -> Unit): NotificationCreator
    fun asBuilder(init: NotificationCompat.Builder.() -> Unit): NotificationCreator
}
