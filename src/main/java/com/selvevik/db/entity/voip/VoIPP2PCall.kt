/*
 * Holds one one-to-one call as an immutable value with both users, a key, the socket connection,
 * the chat kind and the call's direction.
 */
package com.selvevik.db.entity.voip

data class VoIPP2PCall(
    val callId: Long,
    val chatId: Long,
    val initiatorUser: VoIPUser,
    val opponentUser: VoIPUser,
    val key: String,
    val socketConnection: VoIPSocketConnection,
    val chatType: VoIPChatType,
    val callType: VoIPP2PCallType
) {
    /**
     * The initiator and server prefixes and every column name repeat VoIPGroupCall's values; only
     * the table name and opponent prefix differ.
     */
    companion object {
        const val EMBEDDED_VOIP_INITIATOR_USER_PREFIX = "initiatorVoIP_"
        const val EMBEDDED_VOIP_OPPONENT_USER_PREFIX = "opponentVoIP_"
        const val EMBEDDED_VOIP_SERVER_PREFIX = "socketConnection_"

        const val TABLE_NAME = "voip_call"
        const val COLUMN_VOIP_CALL_ID = "callId"
        const val COLUMN_VOIP_CHAT_ID = "chatId"
        const val COLUMN_VOIP_KEY = "key"
        const val COLUMN_VOIP_CHAT_TYPE = "chatType"
        const val COLUMN_VOIP_CALL_TYPE = "callType"
    }
}
