/*
 * Builds VoIPP2PCall records from a call configuration, an initiating user and the local account,
 * which always fills the opponent slot. The two direct overloads differ only in whether the
 * initiator is a stored or a network user, and both mark the call INCOMING. The state-view paths
 * take the initiator from the view's opponent and call the network overload. They yield nothing
 * when the configuration, that opponent or the account is missing. The class holds no state.
 */
package com.selvevik.sseprocessor.data.mappers.voip.p2p

import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPChatType
import com.selvevik.db.entity.voip.VoIPP2PCall
import com.selvevik.db.entity.voip.VoIPP2PCallType
import com.selvevik.db.entity.voip.VoIPSocketConnection
import com.selvevik.db.entity.voip.VoIPUser
import com.selvevik.db.keystore.UserAccount
import com.selvevik.network.api.models.UserGroupStateView
import com.selvevik.network.api.models.VoIPCallConfig
import com.selvevik.network.api.models.VoIPSocketConnectionSettings

class VoIPP2PMapperImpl : VoIPP2PMapper {

    /**
     * chatType is resolved with enum valueOf, so an unknown groupType throws
     * IllegalArgumentException. callType is always INCOMING, whatever groupType holds.
     */
    override fun toVoIPCall(voIPConfig: VoIPCallConfig, initiatorUser: User, opponentUser: UserAccount): VoIPP2PCall {
        return VoIPP2PCall(
                callId = voIPConfig.callId,
                chatId = voIPConfig.groupId,
                initiatorUser = toVoIPInitiatorUser(initiatorUser),
                opponentUser = toVoIPOpponentUser(opponentUser),
                key = voIPConfig.key,
                socketConnection = toVoIPSocketConnection(voIPConfig.callId, voIPConfig.plainSocketConnectionSettings),
                chatType = VoIPChatType.valueOf(voIPConfig.groupType),
                callType = VoIPP2PCallType.INCOMING)
    }

    /**
     * Same field layout as the stored-user overload; only the initiator mapping differs.
     */
    override fun toVoIPCall(voIPConfig: VoIPCallConfig, initiatorUser: com.selvevik.network.api.models.User, opponentUser: UserAccount): VoIPP2PCall {
        return VoIPP2PCall(
                callId = voIPConfig.callId,
                chatId = voIPConfig.groupId,
                initiatorUser = toVoIPInitiatorUser(initiatorUser),
                opponentUser = toVoIPOpponentUser(opponentUser),
                key = voIPConfig.key,
                socketConnection = toVoIPSocketConnection(voIPConfig.callId, voIPConfig.plainSocketConnectionSettings),
                chatType = VoIPChatType.valueOf(voIPConfig.groupType),
                callType = VoIPP2PCallType.INCOMING)
    }

    override fun toVoIPCall(counters: List<UserGroupStateView>, opponentUser: UserAccount?): List<VoIPP2PCall> {
        // Only views whose active configuration is typed P2P pass, so a view with no configuration
        // is dropped here. A passing view still becomes null, and is removed by mapNotNull, when
        // its opponent or opponentUser is null. A null opponentUser therefore empties the whole
        // result.
        return counters
                .filter { it.activeVoiceCallConfig?.groupType == VoIPChatType.P2P.name }
                .map { counter ->
                    val activeVoiceCallConfig = counter.activeVoiceCallConfig
                    val opponent = counter.opponent
                    if (activeVoiceCallConfig != null && opponent != null && opponentUser != null) {
                        // The view's opponent becomes the initiator, and the caller's account
                        // becomes the opponent.
                        toVoIPCall(activeVoiceCallConfig, opponent, opponentUser)
                    } else {
                        null
                    }
                }
                .mapNotNull { voIPP2PCall -> voIPP2PCall }
    }

    /**
     * No P2P check is made here, so any active configuration is mapped when both the opponent and
     * user are present. Otherwise the result is null.
     */
    override fun toVoIPCall(counter: UserGroupStateView, user: UserAccount?): VoIPP2PCall? {
        return counter.activeVoiceCallConfig?.let {
            val activeVoiceCallConfig = it
            val opponent = counter.opponent
            if (opponent != null && user != null) toVoIPCall(activeVoiceCallConfig, opponent, user) else null
        }
    }

    /**
     * channelId is callId as text, so 42 gives "42". host maps to ipAddress and port to
     * rawSocketPort.
     */
    private fun toVoIPSocketConnection(callId: Long, socketConnection: VoIPSocketConnectionSettings): VoIPSocketConnection =
            VoIPSocketConnection(
                    addressType = socketConnection.addressType,
                    channelId = callId.toString(),
                    ipAddress = socketConnection.host,
                    transportProtocol = socketConnection.transportProtocol,
                    rawSocketPort = socketConnection.port
            )

    /**
     * Both initiator helpers and the opponent helper copy identical fields, renaming lastName to
     * secondName, jobTitle to job and photo to avatar.
     */
    private fun toVoIPInitiatorUser(initiatorUser: User): VoIPUser = VoIPUser(
            id = initiatorUser.id,
            firstName = initiatorUser.firstName,
            secondName = initiatorUser.lastName,
            job = initiatorUser.jobTitle,
            avatar = initiatorUser.photo
    )

    private fun toVoIPInitiatorUser(initiatorUser: com.selvevik.network.api.models.User): VoIPUser = VoIPUser(
            id = initiatorUser.id,
            firstName = initiatorUser.firstName,
            secondName = initiatorUser.lastName,
            job = initiatorUser.jobTitle,
            avatar = initiatorUser.photo
    )

    /**
     * Maps the local account into the opponent slot of every call built here.
     */
    private fun toVoIPOpponentUser(opponentUser: UserAccount): VoIPUser = VoIPUser(
            id = opponentUser.id,
            firstName = opponentUser.firstName,
            secondName = opponentUser.lastName,
            job = opponentUser.jobTitle,
            avatar = opponentUser.photo
    )
}
