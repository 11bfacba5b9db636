/*
 * Converts VoIPGroupCallType to its name and back; valueOf throws IllegalArgumentException for a
 * name matching no constant.
 */
package com.selvevik.db.converters

import com.selvevik.db.entity.voip.VoIPGroupCallType

class EnumVoIPGroupCallTypeToStringConverter {
    fun toType(string: String): VoIPGroupCallType {
        return VoIPGroupCallType.valueOf(string)
    }

    fun fromType(type: VoIPGroupCallType): String {
        return type.name
    }
}
