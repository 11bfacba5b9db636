/*
 * Converts a presentation-layer Notification into the database Notification entity, which is
 * imported under the alias NotificationEntity. The conversion is a one-way, field-by-field copy.
 */
package com.selvevik.featureNotificationMessage.data.mappers

import com.selvevik.core.mapper.DataToDb
import com.selvevik.featureNotificationMessage.presentation.model.Notification
import com.selvevik.db.entity.notification.Notification as NotificationEntity

/**
 * Implements DataToDb in one direction only. No entity-to-notification mapping is defined here.
 */
class NotificationDataMapper : DataToDb<Notification, NotificationEntity> {
    
    /**
     * Every other entity field is copied by the same name. Adding a field to either type means
     * updating this constructor call.
     */
    override fun fromDataToDb(data: Notification): NotificationEntity {
        // workspaceName and workspacePhoto are stored as empty strings; this mapper never copies
        // them from the notification.
        return NotificationEntity(
            avatarUrl = data.avatarUrl,
            groupId = data.groupId,
            messageId = data.messageId,
            messageText = data.messageText,
            messageType = data.messageType,
            subtitle = data.subtitle,
            title = data.title,
            senderId = data.senderId,
            workspaceId = data.workspaceId,
            timestamp = data.timestamp,
            type = data.type,
            receiverId = data.receiverId,
            workspaceName = "",
            workspacePhoto = ""
        )
    }
}
