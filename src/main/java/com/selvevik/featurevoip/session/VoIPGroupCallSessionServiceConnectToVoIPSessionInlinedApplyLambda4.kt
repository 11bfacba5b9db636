/*
 * Forwards participant metadata for a group call: the metadata is logged and passed to
 * updateMetadata, and on success the result goes to the service's metadata listener if one is set.
 * Once stop handling nulls that listener, results are dropped.
 */
package com.selvevik.featurevoip.session

import com.selvevik.featurevoip.data.general.model.VoIPParticipantsMetadataDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallDataModel
import com.selvevik.featurevoip.domain.group.UpdateVoIPGroupCallMetadataUseCase

internal class VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda4(private val service: VoIPGroupCallSessionService,
                         private val call: VoIPGroupCallDataModel) : (Long, Long, VoIPParticipantsMetadataDataModel) -> Unit {

    override fun invoke(chatId: Long, callId: Long, metadata: VoIPParticipantsMetadataDataModel) {
        service.log("<METADATA> -> callId[$callId] status[$metadata]")

        service.updateMetadata.execute(UpdateVoIPGroupCallMetadataUseCase.Request(metadata), onSuccess = {
            service.onMetadataVoIPGroupCall?.invoke(it)
        })
    }

}
