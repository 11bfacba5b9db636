/*
 * Converts Message.Status to its name and back; a stored name that matches no constant is read as
 * FAILED instead of throwing.
 */
package com.selvevik.db.converters

import com.selvevik.db.entity.message.Message

class EnumMessageStatusToStringConverter {
    fun toType(string: String): Message.Status {
        return try {
            Message.Status.valueOf(string)
        } catch (e: IllegalArgumentException) {
            Message.Status.FAILED
        }

    }

    fun fromType(type: Message.Status): String {
        return type.name
    }
}
