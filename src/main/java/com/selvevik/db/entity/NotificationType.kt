/*
 * Two-state notification setting, either ON or OFF.
 */
package com.selvevik.db.entity

enum class NotificationType {
    ON,
    OFF
}
