/*
 * Declares conversions between group-call network models, database entities and data-layer models,
 * and inherits the notification mapping contract so one mapper serves both roles.
 */
package com.selvevik.featurevoip.data.group.mapper

import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPGroupCall
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featurevoip.data.general.model.VoIPAddressDataModel
import com.selvevik.featurevoip.data.group.mapper.notification.VoIPGroupNotificationMapper
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallParticipantDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupInformationDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupStartCallDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupUserDataModel
import com.selvevik.network.api.models.VoIPStartCallRequest
import com.selvevik.network.api.models.VoIPStartCallResponseV2

interface VoIPGroupMapper : VoIPGroupNotificationMapper {

    fun toVoIPStartCallRequest(chatId: Long): VoIPStartCallRequest

    /**
     * Turns the current account, the stored group and the server's start-call response into a call
     * entity.
     */
    fun toVoIPGroupCall(
        user: UserAccount, chat: Group, config: VoIPStartCallResponseV2
    ): VoIPGroupCall

    /**
     * Produces the address, port, protocol, channel, sender and key used to reach a call's server
     * from a call data model.
     */
    fun toVoIPAddressDataModel(voIPGroupCallDataModel: VoIPGroupCallDataModel): VoIPAddressDataModel

    /**
     * The implementation maps element by element, so the result has the same size and order as the
     * input.
     */
    fun toVoIPGroupCallDataModel(voIPGroupCall: List<VoIPGroupCall>): List<VoIPGroupCallDataModel>

    fun toVoIPGroupUserDataModel(connectedUser: UserAccount): VoIPGroupUserDataModel

    fun toVoIPGroupStartCallDataModel(
        chatId: Long, group: Group, connectedUser: UserAccount
    ): VoIPGroupStartCallDataModel

    fun toVoIPGroupCallParticipantDataModel(
        user: User, isMuted: Boolean, isSpeaking: Boolean
    ): VoIPGroupCallParticipantDataModel

    fun toVoIPGroupInformationDataModel(voIPGroupCall: VoIPGroupCall): VoIPGroupInformationDataModel
}
