/*
 * Converts RecentlyFoundItem.Type to its name and back; a stored name that matches no constant is
 * read as MEMBER instead of throwing.
 */
package com.selvevik.db.converters

import com.selvevik.db.entity.recently.RecentlyFoundItem

class RecentlyItemFoundTypeConverter {
    fun toType(string: String): RecentlyFoundItem.Type {
        return try {
            RecentlyFoundItem.Type.valueOf(string)
        } catch (e: IllegalArgumentException) {
            RecentlyFoundItem.Type.MEMBER
        }
    }

    fun fromType(type: RecentlyFoundItem.Type): String {
        return type.name
    }
}
