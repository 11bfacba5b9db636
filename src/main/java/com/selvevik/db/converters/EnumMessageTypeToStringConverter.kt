/*
 * Converts Message.Type to its name and back, falling back to TEXT when the stored name matches no
 * constant.
 */
package com.selvevik.db.converters

import com.selvevik.db.entity.message.Message

class EnumMessageTypeToStringConverter {
    fun toType(string: String): Message.Type {
        return try {
            Message.Type.valueOf(string)
        } catch (e: IllegalArgumentException) {
            Message.Type.TEXT
        }
    }

    fun fromType(type: Message.Type): String {
        return type.name
    }
}
