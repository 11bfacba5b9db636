/*
 * Converts UserRole to its name and back, reading any name that matches no constant as USER.
 */
package com.selvevik.db.converters

import com.selvevik.db.entity.UserRole

class EnumUserRoleToStringConverter {
    fun toType(string: String): UserRole {
        return try {
            UserRole.valueOf(string)
        } catch (e: IllegalArgumentException) {
            UserRole.USER
        }
    }

    fun fromType(type: UserRole): String {
        return type.name
    }
}
