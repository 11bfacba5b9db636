/*
 * Converts NotificationType to its name and back; null stores as null, and an unknown name makes
 * valueOf throw.
 */
package com.selvevik.db.converters

import com.selvevik.db.entity.NotificationType

class EnumNotificationTypeToStringConverter {
    fun toType(string: String): NotificationType {
        return NotificationType.valueOf(string)
    }

    fun fromType(type: NotificationType?) = type?.name
}
