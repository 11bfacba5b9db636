/*
 * Converts Group.Type to its name and back; a null type stores null, and an unknown name makes
 * valueOf throw IllegalArgumentException.
 */
package com.selvevik.db.converters

import com.selvevik.db.entity.group.Group

class EnumGroupTypeToStringConverter {
    fun toType(string: String): Group.Type {
        return Group.Type.valueOf(string)
    }

    fun fromType(type: Group.Type?) = type?.name
}
