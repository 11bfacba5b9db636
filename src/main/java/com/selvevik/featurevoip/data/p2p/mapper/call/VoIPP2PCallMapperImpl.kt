/*
 * Implements VoIPP2PCallMapper by copying fields between call types, handing socket and user
 * conversion to the injected VoIPSocketConnectionMapper and VoIPUserMapper. Outgoing calls go from
 * a start-call response into a VoIPP2PCall entity, and stored entities become
 * VoIPP2PCallDataModel. Incoming calls build the same data model straight from a notification
 * extra without those mappers, filling the socket model by hand. The class keeps no state, so its
 * methods can be called in any order.
 */
package com.selvevik.featurevoip.data.p2p.mapper.call

import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPChatType
import com.selvevik.db.entity.voip.VoIPP2PCall
import com.selvevik.db.entity.voip.VoIPP2PCallType
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featurevoip.data.general.mapper.server.VoIPSocketConnectionMapper
import com.selvevik.featurevoip.data.general.model.VoIPSocketConnectionDataModel
import com.selvevik.featurevoip.data.p2p.mapper.user.VoIPUserMapper
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallTypeDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PMetadataDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserDataModel
import com.selvevik.network.api.models.VoIPStartCallRequest
import com.selvevik.network.api.models.VoIPStartCallResponseV2
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PUserExtra

import toothpick.InjectConstructor

@InjectConstructor
class VoIPP2PCallMapperImpl(
    private val socketConnectionMapper: VoIPSocketConnectionMapper,
    private val userMapper: VoIPUserMapper
) : VoIPP2PCallMapper {

    /**
     * The chat id is sent to the server under the name groupId.
     */
    override fun toVoIPStartCallRequest(chatId: Long): VoIPStartCallRequest =
        VoIPStartCallRequest(groupId = chatId)

    /**
     * Copies id, names and avatar of both users field by field; username is not carried into the
     * extra, which is why toVoIPP2PCallDataModel(extra) rebuilds it from the names.
     */
    override fun toVoIPP2PIncomingCallExtra(
        opponent: VoIPP2PUserDataModel,
        initiator: VoIPP2PUserDataModel
    ): VoIPP2PIncomingExtra = VoIPP2PIncomingExtra(
        opponent = VoIPP2PUserExtra(
            userId = opponent.id,
            firstName = opponent.firstName,
            secondName = opponent.secondName,
            avatar = opponent.avatar
        ),
        initiator = VoIPP2PUserExtra(
            userId = initiator.id,
            firstName = initiator.firstName,
            secondName = initiator.secondName,
            avatar = initiator.avatar
        )
    )

    /**
     * Socket and user fields go through the injected mappers. The call type is matched by constant
     * name, so both enums must share names; a name missing from VoIPP2PCallTypeDataModel makes
     * valueOf throw IllegalArgumentException.
     */
    override fun toVoIPP2PCallDataModel(voIPP2PCall: VoIPP2PCall): VoIPP2PCallDataModel =
        VoIPP2PCallDataModel(
            callId = voIPP2PCall.callId,
            chatId = voIPP2PCall.chatId,
            key = voIPP2PCall.key,
            socketConnection = socketConnectionMapper.toVoIPSocketConnectionDataModel(
                voIPP2PCall.socketConnection
            ),
            callType = VoIPP2PCallTypeDataModel.valueOf(voIPP2PCall.callType.name),
            initiator = userMapper.toVoIPUserDataModel(voIPP2PCall.initiatorUser),
            opponent = userMapper.toVoIPUserDataModel(voIPP2PCall.opponentUser),
        )

    /**
     * Builds the entity for a call this side started. Call id and key come from
     * response.callConfig, and the same callConfig with its call id feeds the socket connection,
     * so the entity and its socket share one call id. Chat type is always P2P and call type always
     * OUTGOING.
     */
    override fun toVoIPCall(
        chatId: Long,
        initiatorUser: UserAccount,
        opponentUser: User,
        response: VoIPStartCallResponseV2
    ): VoIPP2PCall = VoIPP2PCall(
        callId = response.callConfig.callId,
        chatId = chatId,
        initiatorUser = userMapper.toVoIPUser(initiatorUser),
        opponentUser = userMapper.toVoIPUser(opponentUser),
        key = response.callConfig.key,
        socketConnection = socketConnectionMapper.toVoIPSocketConnection(
            callId = response.callConfig.callId,
            callConfig = response.callConfig
        ),
        chatType = VoIPChatType.P2P,
        callType = VoIPP2PCallType.OUTGOING
    )

    /**
     * Plain pass-through; the named arguments keep the differing parameter order from mixing up
     * the flags.
     */
    override fun toVoIPMetadataDataModel(
        initiatorId: Long,
        opponentId: Long,
        isInitiatorSpeaking: Boolean,
        isInitiatorMuted: Boolean,
        isOpponentSpeaking: Boolean,
        isOpponentMuted: Boolean
    ): VoIPP2PMetadataDataModel = VoIPP2PMetadataDataModel(
        initiatorId = initiatorId,
        opponentId = opponentId,
        isInitiatorMuted = isInitiatorMuted,
        isInitiatorSpeaking = isInitiatorSpeaking,
        isOpponentSpeaking = isOpponentSpeaking,
        isOpponentMuted = isOpponentMuted
    )

    /**
     * Builds the data model for an incoming call from push data, so call type is always INCOMING.
     * If settings is null, each socket field falls back to an empty string or port 0 instead of
     * failing. channelId is the call id as text, so call 42 gives channel 42. username joins the
     * non-null name parts with one space: Ann and Lee give Ann Lee, Ann with null gives Ann, and
     * two nulls give an empty string.
     */
    override fun toVoIPP2PCallDataModel(extra: VoIPP2PNotificationExtra): VoIPP2PCallDataModel =
        VoIPP2PCallDataModel(
            callId = extra.callId,
            chatId = extra.chatId,
            key = extra.socketConnection.key,
            socketConnection = VoIPSocketConnectionDataModel(
                addressType = extra.socketConnection.settings?.addressType ?: "",
                channelId = extra.callId.toString(),
                ipAddress = extra.socketConnection.settings?.host ?: "",
                transportProtocol = extra.socketConnection.settings?.transportProtocol ?: "",
                rawSocketPort = extra.socketConnection.settings?.port ?: 0
            ),
            callType = VoIPP2PCallTypeDataModel.INCOMING,
            initiator = VoIPP2PUserDataModel(
                id = extra.initiator.userId,
                firstName = extra.initiator.firstName,
                secondName = extra.initiator.secondName,
                username = listOfNotNull(
                    extra.initiator.firstName,
                    extra.initiator.secondName
                ).joinToString(separator = " "),
                avatar = extra.initiator.avatar
            ),
            opponent = VoIPP2PUserDataModel(
                id = extra.opponent.userId,
                firstName = extra.opponent.firstName,
                secondName = extra.opponent.secondName,
                username = listOfNotNull(
                    extra.opponent.firstName,
                    extra.opponent.secondName
                ).joinToString(separator = " "),
                avatar = extra.opponent.avatar
            )
        )

}
