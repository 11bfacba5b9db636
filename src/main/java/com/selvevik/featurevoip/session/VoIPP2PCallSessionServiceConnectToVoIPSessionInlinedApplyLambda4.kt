/*
 * Handles participant metadata for a P2P call. It builds an update request from the captured
 * call's initiator and opponent ids together with the new metadata. If the update succeeds, the
 * resulting P2P metadata goes to onMetadataVoIPP2PCall.
 */
package com.selvevik.featurevoip.session

import com.selvevik.featurevoip.data.general.model.VoIPParticipantsMetadataDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel
import com.selvevik.featurevoip.domain.p2p.UpdateVoIPP2PCallMetadataUseCase

internal class VoIPP2PCallSessionServiceConnectToVoIPSessionInlinedApplyLambda4(
    private val service: VoIPP2PCallSessionService,
    private val call: VoIPP2PCallDataModel
) : (Long, Long, VoIPParticipantsMetadataDataModel) -> Unit {
    override fun invoke(chatId: Long, callId: Long, metadata: VoIPParticipantsMetadataDataModel) {
        service.log("metadata -> callId[$callId] status[${metadata}]")

        // The participant ids come from the call captured at construction, not from the callback
        // arguments.
        val param = UpdateVoIPP2PCallMetadataUseCase.Request(
            initiatorId = call.initiator.id,
            opponentId = call.opponent.id,
            metadata = metadata
        )

        // If onMetadataVoIPP2PCall is null, for example after stop-reason teardown cleared it, the
        // successful result is dropped.
        service.updateMetadata.execute(
            request = param,
            onSuccess = { p2pMetadata ->
                service.onMetadataVoIPP2PCall?.invoke(p2pMetadata)
            }
        )
    }

}
