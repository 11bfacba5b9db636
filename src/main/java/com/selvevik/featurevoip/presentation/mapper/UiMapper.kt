package com.selvevik.featurevoip.presentation.mapper

import com.selvevik.featurevoip.data.group.model.VoIPGroupCallParticipantDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupStartCallDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupUserDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PMetadataDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserCallDataModel
import com.selvevik.featurevoip.presentation.model.group.VoIPGroupJoinCallUIModel
import com.selvevik.featurevoip.presentation.model.group.VoIPGroupStartCallUIModel
import com.selvevik.featurevoip.presentation.model.group.VoIPGroupUserUIModel
import com.selvevik.featurevoip.presentation.model.p2p.VoIPP2PCallMetadataUIModel
import com.selvevik.featurevoip.presentation.model.p2p.VoIPP2PCallUIModel
import com.selvevik.featurevoip.presentation.model.p2p.VoIPP2PUserUIModel
import com.selvevik.shareui.voip.group.VoIPGroupConnectedUserExtra
import com.selvevik.shareui.voip.group.VoIPGroupJoinExtra
import com.selvevik.shareui.voip.group.VoIPGroupStartExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import com.selvevik.shareui.voip.p2p.VoIPP2POutgoingExtra

/**
 * Mapper for uiModels
 */
interface UiMapper {
    /**
     * Map p2p notification extra
     * @param extra p2p notification extra
     * @return ui model
     */
    fun toVoIPP2PCallUIModel(extra: VoIPP2PNotificationExtra): VoIPP2PCallUIModel

    /**
     * @return p2p incoming user ui model
     */
    fun toVoIPP2PIncomingUIModel(extra: VoIPP2PIncomingExtra): VoIPP2PUserUIModel

    /**
     * Map p2p notification extra
     * @param extra p2p notification extra
     * @return ui model
     */
    fun toVoIPP2PIncomingUIModel(extra: VoIPP2PNotificationExtra): VoIPP2PUserUIModel

    /**
     * Map start outgoing p2p call extra
     * @param chatId current chat id
     * @param opponentId opponent id
     * @return p2p outgoing extra
     */
    fun toVoIPP2POutgoingExtra(chatId: Long, opponentId: Long): VoIPP2POutgoingExtra

    /**
     * Map p2p active user
     * @param p2pCallUserData p2p user metadata
     * @return ui model
     */
    fun toVoIPP2PUIModel(p2pCallUserData: VoIPP2PUserCallDataModel): VoIPP2PCallUIModel

    /**
     * Map p2p incoming call extra
     * @param extra p2p incoming extra
     * @return ui model
     */
    fun toVoIPP2PUIModel(extra: VoIPP2PIncomingExtra): VoIPP2PCallUIModel

    /**
     * Map p2p call metadata
     * @param metadata p2p metadata data model
     * @return ui model
     */
    fun toVoIPP2PMetadataUIModel(metadata: VoIPP2PMetadataDataModel): VoIPP2PCallMetadataUIModel

    /**
     * Map join group call extra to ui
     * @param extra join group params
     * @return ui model
     */
    fun toVoIPGroupCallUIModel(
        extra: VoIPGroupJoinExtra,
    ): VoIPGroupJoinCallUIModel

    /**
     * Map group participant metadata
     * @param metadata group metadata
     * @return ui model
     */
    fun toVoIPGroupUserUIModel(
        connectedUser: VoIPGroupConnectedUserExtra,
        metadata: List<VoIPGroupCallParticipantDataModel>,
    ): List<VoIPGroupUserUIModel>

    /**
     * Map group user data to start extra
     * @param chatId group chat id
     * @param connectedUser connected user
     * @return start extra
     */
    fun toVoIPGroupStartExtra(
        chatId: Long,
        connectedUser: VoIPGroupUserDataModel,
    ): VoIPGroupStartExtra

    /**
     * Map group start call
     * @param startCall start parameters
     * @return ui model
     */
    fun toVoIPGroupStartCallUIModel(
        startCall: VoIPGroupStartCallDataModel,
    ): VoIPGroupStartCallUIModel
}
