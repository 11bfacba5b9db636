/*
 * Converts Counter.VoIPCallType to its name and back; a stored name that matches no constant is
 * read as NO_CALLS rather than failing.
 */
package com.selvevik.db.converters

import com.selvevik.db.entity.counter.Counter

class EnumVoIPCallTypeToStringConverter {
    fun toType(string: String): Counter.VoIPCallType {
        return try {
            Counter.VoIPCallType.valueOf(string)
        } catch (e: IllegalArgumentException) {
            Counter.VoIPCallType.NO_CALLS
        }
    }

    fun fromType(type: Counter.VoIPCallType): String {
        return type.name
    }
}
