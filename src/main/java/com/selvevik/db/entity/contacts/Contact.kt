/*
 * Room entity for a phone book contact keyed by clientId, with an optional userId that links it to
 * a user row and a display name built from its name parts.
 */
package com.selvevik.db.entity.contacts

import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = Contact.TABLE_NAME,
)
data class Contact(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_PRIMARY_KEY)
    val clientId: Long,

    /**
     * User phone.
     */
    @ColumnInfo(name = COLUMN_NAME_PHONE)
    val phone: Long,

    @Nullable
    val photo: String? = null,

    /**
     * Link to the [User]. Can be null.
     */
    @ColumnInfo(name = COLUMN_NAME_USER_ID)
    val userId: Long? = null,

    @ColumnInfo(name = COLUMN_FIRST_NAME)
    val firstName: String? = null,

    @ColumnInfo(name = COLUMN_LAST_NAME)
    val lastName: String? = null,
) {
    /**
     * Computed in the constructor, so copy() rebuilds it; null parts are dropped, e.g. firstName
     * "Ann" with lastName null gives "Ann", and if both are null the name is empty.
     */
    val uiName: String = listOfNotNull(firstName, lastName).joinToString(" ")

    companion object {
        const val TABLE_NAME = "contacts"
        const val COLUMN_PRIMARY_KEY = "clientId"
        const val COLUMN_NAME_PHONE = "phone"
        const val COLUMN_NAME_USER_ID = "userId"
        const val COLUMN_FIRST_NAME = "firstName"
        const val COLUMN_LAST_NAME = "lastName"
    }
}
