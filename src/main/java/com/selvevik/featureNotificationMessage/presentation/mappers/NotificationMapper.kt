/*
 * Turns a flat string map of notification fields into a Notification, parsing the four required
 * ids with toLong and passing the other keys through as nullable values.
 */
package com.selvevik.featureNotificationMessage.presentation.mappers

import com.selvevik.core.mapper.EntityConvertor
import com.selvevik.featureNotificationMessage.presentation.model.Notification

class NotificationMapper : EntityConvertor<Any, Notification> {
    override fun convert(source: Any): Notification {
        // The cast only checks that the value is a Map; a map with non-String values passes here
        // and fails later, when a value is read as a String.
        return convert(source as Map<String, String>)
    }

    /**
     * A missing groupId, messageId, messagePosition or senderId throws NullPointerException, and a
     * non-numeric one throws NumberFormatException; optional numeric keys become null when absent,
     * while "timestamp" = "17" gives 17L.
     */
    fun convert(data: Map<String, String>) = Notification(
        data["avatarUrl"],
        data["groupId"]!!.toLong(),
        data["messageId"]!!.toLong(),
        data["messagePosition"]!!.toLong(),
        data["messageText"],
        data["messageType"],
        data["subtitle"],
        data["title"],
        data["senderId"]!!.toLong(),
        data["receiverId"]?.toLong(),
        data["workspaceId"]?.toLong(),
        data["timestamp"]?.toLong(),
        data["type"]
    )
}
