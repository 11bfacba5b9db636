/*
 * Declares the conversions the peer-to-peer call feature uses between network requests and
 * responses, stored call entities, data models and UI extras. An outgoing call is built from a
 * start-call response with toVoIPCall, while an incoming one reaches a data model from a
 * notification extra, so both paths end in VoIPP2PCallDataModel.
 */
package com.selvevik.featurevoip.data.p2p.mapper.call

import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPP2PCall
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PMetadataDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserDataModel
import com.selvevik.network.api.models.VoIPStartCallRequest
import com.selvevik.network.api.models.VoIPStartCallResponseV2
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra

interface VoIPP2PCallMapper {

    fun toVoIPStartCallRequest(chatId: Long): VoIPStartCallRequest
    fun toVoIPP2PIncomingCallExtra(
        opponent: VoIPP2PUserDataModel,
        initiator: VoIPP2PUserDataModel
    ): VoIPP2PIncomingExtra

    /**
     * Two overloads share this name: this one reads a stored call entity, the other a notification
     * extra.
     */
    fun toVoIPP2PCallDataModel(voIPP2PCall: VoIPP2PCall): VoIPP2PCallDataModel

    fun toVoIPCall(
        chatId: Long,
        initiatorUser: UserAccount,
        opponentUser: User,
        response: VoIPStartCallResponseV2
    ): VoIPP2PCall

    fun toVoIPMetadataDataModel(
        initiatorId: Long,
        opponentId: Long,
        isInitiatorSpeaking: Boolean,
        isInitiatorMuted: Boolean,
        isOpponentSpeaking: Boolean,
        isOpponentMuted: Boolean
    ): VoIPP2PMetadataDataModel

    fun toVoIPP2PCallDataModel(extra: VoIPP2PNotificationExtra): VoIPP2PCallDataModel
}
