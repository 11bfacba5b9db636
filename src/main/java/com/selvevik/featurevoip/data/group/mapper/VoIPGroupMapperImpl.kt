/*
 * Converts VoIP group-call data between server responses, stored entities and data-layer models. A
 * start-call response, the current account and the group become a VoIPGroupCall entity. Stored
 * entities are later turned into data models, and a data model into the address used to open the
 * socket connection. Socket details go through VoIPSocketConnectionMapper in both directions,
 * while notification mapping is handed entirely to the injected VoIPGroupNotificationMapper. A
 * user's display name is built the same way everywhere a VoIPGroupUserDataModel is created.
 */
package com.selvevik.featurevoip.data.group.mapper

import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPChatType
import com.selvevik.db.entity.voip.VoIPGroupCall
import com.selvevik.db.entity.voip.VoIPGroupCallType
import com.selvevik.db.entity.voip.VoIPGroupInformation
import com.selvevik.db.entity.voip.VoIPUser
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featurevoip.data.general.mapper.server.VoIPSocketConnectionMapper
import com.selvevik.featurevoip.data.general.model.VoIPAddressDataModel
import com.selvevik.featurevoip.data.group.mapper.notification.VoIPGroupNotificationMapper
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallParticipantDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallTypeDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupInformationDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupStartCallDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupUserDataModel
import com.selvevik.featurevoip.data.type.VoIPServerAddressTypeDataModel
import com.selvevik.featurevoip.data.type.VoIPServerProtocolTypeDataModel
import com.selvevik.network.api.models.VoIPStartCallRequest
import com.selvevik.network.api.models.VoIPStartCallResponseV2

import java.util.Locale

import toothpick.InjectConstructor

/**
 * Kotlin class delegation forwards every VoIPGroupNotificationMapper member to notificationMapper,
 * so this class writes only the VoIPGroupMapper methods.
 */
@InjectConstructor
class VoIPGroupMapperImpl(
        private val voIPSocketConnectionMapper: VoIPSocketConnectionMapper,
        private val notificationMapper: VoIPGroupNotificationMapper
) : VoIPGroupMapper, VoIPGroupNotificationMapper by notificationMapper {

    override fun toVoIPStartCallRequest(chatId: Long): VoIPStartCallRequest {
        return VoIPStartCallRequest(chatId)
    }

    override fun toVoIPGroupCall(
        user: UserAccount, chat: Group, config: VoIPStartCallResponseV2
    ): VoIPGroupCall {
        // Both initiatorUser and connectionUser are the account starting the call. chatId comes
        // from the response's groupId rather than from chat.id. The entity is always marked GROUP
        // and START.
        return VoIPGroupCall(
            callId = config.callConfig.callId,
            chatId = config.callConfig.groupId,
            initiatorUser = toVoIPUser(user),
            connectionUser = toVoIPUser(user),
            groupInformation = VoIPGroupInformation(
                id = chat.id, name = chat.name, avatar = chat.image
            ),
            socketConnection = (voIPSocketConnectionMapper.toVoIPSocketConnection(
                config.callConfig.callId, config.callConfig
            )),
            key = config.callConfig.key,
            chatType = VoIPChatType.GROUP,
            callType = VoIPGroupCallType.START
        )
    }

    override fun toVoIPAddressDataModel(
        voIPGroupCallDataModel: VoIPGroupCallDataModel
    ): VoIPAddressDataModel {
        // Protocol and address-type strings are upper-cased with Locale.ROOT, so the result does
        // not depend on the default locale, and are then looked up by exact enum name. For example
        // "tcp" is looked up as "TCP", and a string with no matching constant makes valueOf throw
        // IllegalArgumentException. senderId is the connection user's id as text.
        return VoIPAddressDataModel(
            voIPChatId = voIPGroupCallDataModel.chatId,
            voIPCallId = voIPGroupCallDataModel.callId,
            address = voIPGroupCallDataModel.socketConnection.ipAddress,
            port = voIPGroupCallDataModel.socketConnection.rawSocketPort,
            protocolType = VoIPServerProtocolTypeDataModel.valueOf(
                voIPGroupCallDataModel.socketConnection.transportProtocol.toUpperCase(Locale.ROOT)
            ),
            addressType = VoIPServerAddressTypeDataModel.valueOf(
                voIPGroupCallDataModel.socketConnection.addressType.toUpperCase(Locale.ROOT)
            ),
            channelId = voIPGroupCallDataModel.socketConnection.channelId,
            senderId = voIPGroupCallDataModel.connectionUser.id.toString(),
            key = voIPGroupCallDataModel.key
        )
    }

    override fun toVoIPGroupCallDataModel(
        voIPGroupCall: List<VoIPGroupCall>
    ): List<VoIPGroupCallDataModel> {
        // The display name joins whichever of first and second name are non-null with one space:
        // "Ann" and null give "Ann", and both null give an empty string. An empty input gives an
        // empty list. callType is matched by enum name, so both call-type enums must share
        // constant names.
        return voIPGroupCall.map { call ->
            VoIPGroupCallDataModel(
                callId = call.callId,
                chatId = call.chatId,
                key = call.key,
                socketConnection = voIPSocketConnectionMapper.toVoIPSocketConnectionDataModel(
                    call.socketConnection
                ),
                initiatorUser = VoIPGroupUserDataModel(
                    call.initiatorUser.id,
                    call.initiatorUser.firstName,
                    call.initiatorUser.secondName,
                    listOfNotNull(
                        call.initiatorUser.firstName, call.initiatorUser.secondName
                    ).joinToString(" "),
                    call.initiatorUser.avatar,
                    call.initiatorUser.job
                ),
                connectionUser = VoIPGroupUserDataModel(
                    call.connectionUser.id,
                    call.connectionUser.firstName,
                    call.connectionUser.secondName,
                    listOfNotNull(
                        call.connectionUser.firstName, call.connectionUser.secondName
                    ).joinToString(" "),
                    call.connectionUser.avatar,
                    call.connectionUser.job
                ),
                callType = VoIPGroupCallTypeDataModel.valueOf(call.callType.name)
            )
        }
    }

    /**
     * Renames account fields to the call entity's terms: lastName becomes secondName, jobTitle
     * becomes job and photo becomes avatar.
     */
    private fun toVoIPUser(user: UserAccount): VoIPUser {
        return VoIPUser(
            id = user.id,
            firstName = user.firstName,
            secondName = user.lastName,
            job = user.jobTitle,
            avatar = user.photo
        )
    }

    override fun toVoIPGroupUserDataModel(connectedUser: UserAccount): VoIPGroupUserDataModel {
        // Arguments are positional in the order id, first name, second name, display name, avatar,
        // job, the same order used in toVoIPGroupCallDataModel.
        return VoIPGroupUserDataModel(
            connectedUser.id,
            connectedUser.firstName,
            connectedUser.lastName,
            listOfNotNull(connectedUser.firstName, connectedUser.lastName).joinToString(" "),
            connectedUser.photo,
            connectedUser.jobTitle
        )
    }

    override fun toVoIPGroupStartCallDataModel(
        chatId: Long,
        group: Group,
        connectedUser: UserAccount
    ): VoIPGroupStartCallDataModel {
        // chatId is used as given and is not checked against group.id. The connected user goes
        // through toVoIPGroupUserDataModel, so its display name is built as elsewhere.
        return VoIPGroupStartCallDataModel(
            chatId,
            groupInformation = VoIPGroupInformationDataModel(
                id = group.id, name = group.name, avatar = group.image
            ),
            connectedUser = toVoIPGroupUserDataModel(connectedUser)
        )
    }

    override fun toVoIPGroupCallParticipantDataModel(
        user: User, isMuted: Boolean, isSpeaking: Boolean
    ): VoIPGroupCallParticipantDataModel {
        // The mute and speaking flags are copied as passed, and unlike VoIPGroupUserDataModel no
        // combined display name is produced.
        return VoIPGroupCallParticipantDataModel(
            userId = user.id,
            firstName = user.firstName,
            secondName = user.lastName,
            avatar = user.photo,
            job = user.jobTitle,
            isMuted = isMuted,
            isSpeaking = isSpeaking
        )
    }

    override fun toVoIPGroupInformationDataModel(
        voIPGroupCall: VoIPGroupCall
    ): VoIPGroupInformationDataModel {
        // Copies the id, name and avatar held in the call entity's groupInformation rather than
        // reading a Group.
        return VoIPGroupInformationDataModel(
            id = voIPGroupCall.groupInformation.id,
            name = voIPGroupCall.groupInformation.name,
            avatar = voIPGroupCall.groupInformation.avatar
        )
    }
}
