/*
 * Holds one group call as an immutable value: call and chat ids, the initiating and connecting
 * users, the group's details, the socket connection, a key, the chat kind and whether the call was
 * started or joined.
 */
package com.selvevik.db.entity.voip

data class VoIPGroupCall(
    val callId: Long,
    val chatId: Long,
    val initiatorUser: VoIPUser,
    val connectionUser: VoIPUser,
    val groupInformation: VoIPGroupInformation,
    val socketConnection: VoIPSocketConnection,
    val key: String,
    val chatType: VoIPChatType,
    val callType: VoIPGroupCallType
) {
    /**
     * Constant strings: four embedded-object prefixes, a table name, and column names that each
     * equal the matching property name, such as callId.
     */
    companion object {
        const val EMBEDDED_VOIP_INITIATOR_USER_PREFIX = "initiatorVoIP_"
        const val EMBEDDED_VOIP_CONNECTION_USER_PREFIX = "connectionVoIP_"
        const val EMBEDDED_VOIP_GROUP_INFORMATION = "groupVoIP_"
        const val EMBEDDED_VOIP_SERVER_PREFIX = "socketConnection_"

        const val TABLE_NAME = "voip_group_call"
        const val COLUMN_VOIP_CALL_ID = "callId"
        const val COLUMN_VOIP_CHAT_ID = "chatId"
        const val COLUMN_VOIP_KEY = "key"
        const val COLUMN_VOIP_CHAT_TYPE = "chatType"
        const val COLUMN_VOIP_CALL_TYPE = "callType"
    }
}
