/*
 * Room entity for a settings row holding a phone book update timestamp and a notifications flag.
 */
package com.selvevik.db.entity.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = Configuration.TABLE_NAME
)
/**
 * Every field has a default, so Configuration() yields the row with id 1, a zero timestamp and
 * notifications enabled.
 */
data class Configuration(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_PRIMARY_KEY)
    val id: Long = 1,

    @ColumnInfo(name = COLUMN_IN_CONTACTS)
    val lastUpdatePhoneBookTs: Long = 0,

    @ColumnInfo(name = COLUMN_ENABLE_NOTIFICATIONS)
    val enableNotifications: Boolean = true,
){
    companion object {
        const val TABLE_NAME = "configuration_by_acc"
        const val COLUMN_PRIMARY_KEY = "id"
        const val COLUMN_IN_CONTACTS = "lastUpdatePhoneBookTs"
        const val COLUMN_ENABLE_NOTIFICATIONS = "enableNotifications"
    }
}
