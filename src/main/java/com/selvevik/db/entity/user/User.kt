/*
 * Holds one user's profile, presence, role and block flags as a value, plus the table and column
 * names used to store it.
 */
package com.selvevik.db.entity.user

import com.selvevik.db.entity.UserRole

data class User(
    val id: Long,
    val username: String,
    val description: String = "",
    val jobTitle: String?,
    val firstName: String,
    val lastName: String? = null,
    val phone: Long? = null,
    val email: String? = null,
    val photo: String? = null,
    val inactive: Boolean,
    val blockedByMe: Boolean = false,
    val blockedByOpponent: Boolean = false,
    val inContacts: Boolean = false,
    val isOnline: Boolean,
    val lastSeenTimestamp: Long,
    val role: UserRole,
    val isDeactivated: Boolean = false
) {
    /**
     * Built once at construction, dropping a null lastName: "Ann" alone gives "Ann", while "Ann"
     * and "Lee" give "Ann Lee". As a body property it is left out of equals, hashCode and copy.
     */
    val uiName = listOfNotNull(firstName, lastName).joinToString(separator = " ")

    companion object {
        const val COLUMN_PRIMARY_KEY = "user_id"
        const val COLUMN_FIRST_NAME = "firstName"
        const val COLUMN_LAST_NAME = "lastName"
        const val COLUMN_IN_CONTACTS = "inContacts"
        const val COLUMN_IS_DEACTIVATED = "isDeactivated"
        const val COLUMN_ROLE = "role"
        const val TABLE_NAME = "users"
    }
}
