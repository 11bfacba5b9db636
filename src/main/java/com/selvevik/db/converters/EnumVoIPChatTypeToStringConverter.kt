/*
 * Converts VoIPChatType to its name and back; an unknown name throws IllegalArgumentException from
 * valueOf.
 */
package com.selvevik.db.converters

import com.selvevik.db.entity.voip.VoIPChatType

class EnumVoIPChatTypeToStringConverter {
    fun toChatType(string: String): VoIPChatType {
        return VoIPChatType.valueOf(string)
    }

    fun fromChatType(type: VoIPChatType): String {
        return type.name
    }
}
