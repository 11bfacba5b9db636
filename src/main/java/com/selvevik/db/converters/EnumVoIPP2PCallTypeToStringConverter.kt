/*
 * Converts VoIPP2PCallType to its name and back with no fallback, so an unknown name throws from
 * valueOf.
 */
package com.selvevik.db.converters

import com.selvevik.db.entity.voip.VoIPP2PCallType

class EnumVoIPP2PCallTypeToStringConverter {
    fun toType(string: String): VoIPP2PCallType {
        return VoIPP2PCallType.valueOf(string)
    }

    fun fromType(type: VoIPP2PCallType): String {
        return type.name
    }
}
