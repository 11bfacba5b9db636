/*
 * Turns call configurations into VoIPGroupCall records, either from stored user and group entities
 * or from network state views that carry an active call configuration. Both paths fill the same
 * fields. The call id, chat id and key come straight from the configuration, users and the group
 * become slim VoIP forms, the socket connection is keyed by the call id, and the call type is
 * always JOIN. A state view without an active configuration yields no call, and the list path also
 * drops views typed P2P. The class holds no state, so its methods can be called in any order.
 */
package com.selvevik.sseprocessor.data.mappers.voip.group

import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPChatType
import com.selvevik.db.entity.voip.VoIPGroupCall
import com.selvevik.db.entity.voip.VoIPGroupCallType
import com.selvevik.db.entity.voip.VoIPGroupInformation
import com.selvevik.db.entity.voip.VoIPSocketConnection
import com.selvevik.db.entity.voip.VoIPUser
import com.selvevik.db.keystore.UserAccount
import com.selvevik.network.api.models.UserGroupStateView
import com.selvevik.network.api.models.VoIPCallConfig
import com.selvevik.network.api.models.VoIPSocketConnectionSettings

class VoIPGroupMapperImpl : VoIPGroupMapper {

    /**
     * Builds a joined group call from stored entities: the initiator comes from the database user
     * and the connection user from the local account. chatType uses enum valueOf, so a groupType
     * that names no VoIPChatType constant throws IllegalArgumentException.
     */
    override fun toVoIPGroupCall(
            voIPConfig: VoIPCallConfig,
            initiatorUser: User,
            connectionUser: UserAccount,
            groupInformation: Group
    ): VoIPGroupCall {
        return VoIPGroupCall(
                callId = voIPConfig.callId,
                chatId = voIPConfig.groupId,
                initiatorUser = toVoIPUser(initiatorUser),
                connectionUser = toVoIPUser(connectionUser),
                groupInformation = toVoIPGroupInformation(groupInformation),
                key = voIPConfig.key,
                socketConnection = toVoIPSocketConnection(voIPConfig.callId, voIPConfig.plainSocketConnectionSettings),
                chatType = VoIPChatType.valueOf(voIPConfig.groupType),
                callType = VoIPGroupCallType.JOIN
        )
    }

    override fun toVoIPGroupCall(counters: List<UserGroupStateView>, user: UserAccount?): List<VoIPGroupCall> {
        // A view with no active configuration passes the filter, because null differs from the P2P
        // name. It then becomes null in map and is dropped by mapNotNull. For example, three views
        // typed P2P, some other type, and missing give exactly one call.
        return counters
                .filter { it.activeVoiceCallConfig?.groupType != VoIPChatType.P2P.name }
                .map { counter ->
                    val activeVoiceCallConfig = counter.activeVoiceCallConfig
                    activeVoiceCallConfig?.let { toVoIPGroup(activeVoiceCallConfig, counter.opponent, user, counter.group) }
                }
                .mapNotNull { voIPGroupCall -> voIPGroupCall }
    }

    /**
     * Unlike the list variant, this makes no P2P check, so a P2P configuration is mapped as a
     * group call. It returns null only when the view has no active configuration.
     */
    override fun toVoIPGroupCall(counter: UserGroupStateView, user: UserAccount?): VoIPGroupCall? {
        val activeVoiceCallConfig = counter.activeVoiceCallConfig
        return activeVoiceCallConfig?.let { toVoIPGroup(activeVoiceCallConfig, counter.opponent, user, counter.group) }
    }

    /**
     * Shared by both state-view paths. A null account does not fail; it only leaves the initiator
     * or connection user as an empty VoIPUser.
     */
    private fun toVoIPGroup(
            voIPConfig: VoIPCallConfig,
            userNetwork: com.selvevik.network.api.models.User?,
            userAccount: UserAccount?,
            groupInformation: com.selvevik.network.api.models.Group
    ): VoIPGroupCall {
        // The initiator is matched by id, trying the view's opponent first and then the local
        // account. If neither matches, or both are null, an empty VoIPUser stands in. For example,
        // initiatorId 7 with opponent id 5 and account id 7 picks the account.
        val initiatorUser = when {
            userNetwork != null && voIPConfig.initiatorId == userNetwork.id -> toVoIPUser(userNetwork)
            userAccount != null && voIPConfig.initiatorId == userAccount.id -> toVoIPUser(userAccount)
            else -> VoIPUser.empty()
        }

        // As in the entity variant, callType is always JOIN, and valueOf throws on a groupType
        // that names no constant.
        return VoIPGroupCall(
                callId = voIPConfig.callId,
                chatId = voIPConfig.groupId,
                initiatorUser = initiatorUser,
                connectionUser = userAccount?.let { toVoIPUser(it) } ?: VoIPUser.empty(),
                groupInformation = toVoIPGroupInformation(groupInformation),
                key = voIPConfig.key,
                socketConnection = toVoIPSocketConnection(voIPConfig.callId, voIPConfig.plainSocketConnectionSettings),
                chatType = VoIPChatType.valueOf(voIPConfig.groupType),
                callType = VoIPGroupCallType.JOIN
        )
    }

    /**
     * The three toVoIPUser overloads copy the same fields, renaming lastName to secondName,
     * jobTitle to job and photo to avatar.
     */
    private fun toVoIPUser(userDb: User): VoIPUser = VoIPUser(
            id = userDb.id,
            firstName = userDb.firstName,
            secondName = userDb.lastName,
            job = userDb.jobTitle,
            avatar = userDb.photo
    )

    private fun toVoIPUser(userAccount: UserAccount): VoIPUser = VoIPUser(
            id = userAccount.id,
            firstName = userAccount.firstName,
            secondName = userAccount.lastName,
            job = userAccount.jobTitle,
            avatar = userAccount.photo
    )

    private fun toVoIPUser(userNetwork: com.selvevik.network.api.models.User): VoIPUser = VoIPUser(
            id = userNetwork.id,
            firstName = userNetwork.firstName,
            secondName = userNetwork.lastName,
            job = userNetwork.jobTitle,
            avatar = userNetwork.photo
    )

    /**
     * channelId is the call id as text, so callId 42 gives "42". host maps to ipAddress and port
     * to rawSocketPort; addressType and transportProtocol are copied as they are.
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
     * The entity and network overloads both keep id and name and map image to avatar.
     */
    private fun toVoIPGroupInformation(groupInformation: Group): VoIPGroupInformation =
            VoIPGroupInformation(
                    id = groupInformation.id,
                    name = groupInformation.name,
                    avatar = groupInformation.image
            )

    private fun toVoIPGroupInformation(groupInformation: com.selvevik.network.api.models.Group): VoIPGroupInformation =
            VoIPGroupInformation(
                    id = groupInformation.id,
                    name = groupInformation.name,
                    avatar = groupInformation.image
            )
}
