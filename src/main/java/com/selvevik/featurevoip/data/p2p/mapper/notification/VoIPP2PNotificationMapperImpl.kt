/*
 * Reads peer-to-peer call push data from a string map by fixed keys into ids and a
 * VoIPP2PNotificationExtra. Numeric fields are parsed with toLong, connection settings are decoded
 * from a JSON string through JsonUtil, and both users are turned into extras by VoIPUserMapper.
 * The class holds no state.
 */
package com.selvevik.featurevoip.data.p2p.mapper.notification

import com.selvevik.core.utils.JsonUtil
import com.selvevik.db.entity.user.User
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featurevoip.data.p2p.mapper.user.VoIPUserMapper
import com.selvevik.shareui.voip.p2p.VoIPP2PConnectionSettingsExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PSocketConnectionExtra

import java.io.IOException

import toothpick.InjectConstructor

@InjectConstructor
class VoIPP2PNotificationMapperImpl(
    private val userMapper: VoIPUserMapper,
    private val jsonUtil: JsonUtil
) : VoIPP2PNotificationMapper {

    companion object {
        private const val CALL_ID_KEY = "callId"
        private const val GROUP_ID_KEY = "groupId"
        private const val INITIATOR_ID_KEY = "initiatorId"
        private const val SOCKET_KEY = "key"
        private const val SOCKET_CONNECTION_SETTINGS_KEY = "plainSocketConnectionSettings"
    }

    /**
     * A missing callId gives 0; a value that is present but not numeric throws
     * NumberFormatException.
     */
    override fun toVoIPP2PCallId(data: Map<String, String>): Long =
        data[CALL_ID_KEY]?.toLong() ?: 0L

    override fun toVoIPP2PInitiatorId(data: Map<String, String>): Long =
        data[INITIATOR_ID_KEY]?.toLong() ?: 0L

    /**
     * NumberFormatException from parsing groupId or callId is not an IOException, so the Throws
     * declaration does not cover it.
     */
    @Throws(IOException::class)
    override fun toVoIPP2PNotificationExtra(
        data: Map<String, String>,
        initiator: User,
        opponent: UserAccount
    ): VoIPP2PNotificationExtra {
        // chatId is 0 when groupId is absent, and channelId keeps the raw groupId text with
        // default "0", so the two agree. Here the initiator is a User and the opponent a
        // UserAccount, the reverse of toVoIPCall.
        return VoIPP2PNotificationExtra(
            chatId = data[GROUP_ID_KEY]?.toLong() ?: 0L,
            callId = toVoIPP2PCallId(data),
            socketConnection = VoIPP2PSocketConnectionExtra(
                settings = jsonUtil.fromJson<VoIPP2PConnectionSettingsExtra>(
                    VoIPP2PConnectionSettingsExtra::class.java,
                    data[SOCKET_CONNECTION_SETTINGS_KEY]
                ),
                channelId = data[GROUP_ID_KEY] ?: "0",
                key = data[SOCKET_KEY] ?: ""
            ),
            initiator = userMapper.toVoIPP2PUserExtra(initiator),
            opponent = userMapper.toVoIPP2PUserExtra(opponent)
        )
    }
}
