/*
 * Handles participant-metadata callbacks for a P2P notification call session. The metadata is
 * logged, then passed with the call's initiator and opponent ids to the updateMetadata use case.
 * On success, the resulting P2P metadata goes to the session's onMetadataVoIPP2PCall listener if
 * one is set.
 */
package com.selvevik.featurevoip.session

import com.selvevik.featurevoip.data.general.model.VoIPParticipantsMetadataDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PMetadataDataModel
import com.selvevik.featurevoip.domain.p2p.UpdateVoIPP2PCallMetadataUseCase

internal class VoIPP2PNotificationCallSessionCreateVoIPSessionInlinedApplyLambda4(
    private val session: VoIPP2PNotificationCallSession,
    private val call: VoIPP2PCallDataModel
) : (Long, Long, VoIPParticipantsMetadataDataModel) -> Unit {

    override fun invoke(
        notificationId: Long,
        callId: Long,
        metadata: VoIPParticipantsMetadataDataModel
    ) {
        session.log("metadata -> callId[$callId] status[$metadata]")
        // The initiator and opponent ids come from the call captured at construction, not from the
        // callId passed to this callback.
        session.updateMetadata.execute(
            UpdateVoIPP2PCallMetadataUseCase.Request(
                call.initiator.id,
                call.opponent.id,
                metadata
            ), onSuccess = { p2pMetadata: VoIPP2PMetadataDataModel ->
            session.onMetadataVoIPP2PCall?.invoke(p2pMetadata)
        })
    }

}
