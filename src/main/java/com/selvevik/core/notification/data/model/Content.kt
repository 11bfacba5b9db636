/*
 * Only Message carries data: its person and messages start as null and empty and are set after
 * creation. Being sealed, a when over Content can cover every style.
 */
package com.selvevik.core.notification.data.model

import androidx.core.app.NotificationCompat
import androidx.core.app.Person

/**
 * The body of a notification, one subclass per style.
 */
sealed class Content {

    class Default : Content()

    class TextList : Content()

    class BigText : Content()

    class BigPicture : Content()

    /**
     * Conversation style: the messages are shown as written by person.
     */
    class Message : Content() {
        var person: Person? = null
        var messages: List<NotificationCompat.MessagingStyle.Message> = emptyList()
    }
}
