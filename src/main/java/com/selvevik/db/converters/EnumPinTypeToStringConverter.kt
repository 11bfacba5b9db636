/*
 * Converts Counter.PinType to its name and back; a stored name that matches no constant reads as
 * HAS_NOT_PIN_MESSAGES.
 */
package com.selvevik.db.converters

import com.selvevik.db.entity.counter.Counter

class EnumPinTypeToStringConverter {
    fun toType(string: String): Counter.PinType {
        return try {
            Counter.PinType.valueOf(string)
        } catch (e: IllegalArgumentException) {
            Counter.PinType.HAS_NOT_PIN_MESSAGES
        }
    }

    fun fromType(type: Counter.PinType): String {
        return type.name
    }
}
