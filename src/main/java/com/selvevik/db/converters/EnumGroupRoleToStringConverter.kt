/*
 * Converts GroupRole to its name and back, reading any stored name that matches no constant as
 * USER.
 */
package com.selvevik.db.converters

import com.selvevik.db.entity.GroupRole

class EnumGroupRoleToStringConverter {
    fun toType(string: String): GroupRole {
        return try {
            GroupRole.valueOf(string)
        } catch (e: IllegalArgumentException) {
            GroupRole.USER
        }
    }

    fun fromType(type: GroupRole): String {
        return type.name
    }
}
