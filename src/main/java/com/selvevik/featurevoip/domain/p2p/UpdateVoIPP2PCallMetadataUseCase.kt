/*
 * Updates the metadata of a point-to-point call for a given initiator and opponent, then returns
 * the VoIPP2PMetadataDataModel that the repository produces, observed on SchedulersProvider.ui().
 */
package com.selvevik.featurevoip.domain.p2p

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featurevoip.data.general.model.VoIPParticipantsMetadataDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PMetadataDataModel
import com.selvevik.featurevoip.data.p2p.repository.VoIPP2PCallRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class UpdateVoIPP2PCallMetadataUseCase(
    private val repository: VoIPP2PCallRepository
) : SingleUseCase<VoIPP2PMetadataDataModel, UpdateVoIPP2PCallMetadataUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    /**
     * initiatorId and opponentId are both Long and are passed by position to updateVoIPP2PMetadata
     * in this order, so a swap still compiles but targets the wrong pair. metadata uses the same
     * participant-level model as the group update.
     */
    data class Request(
        val initiatorId: Long,
        val opponentId: Long,
        val metadata: VoIPParticipantsMetadataDataModel
    )

    override fun buildUseCase(params: Request): Single<VoIPP2PMetadataDataModel> =
        repository.updateVoIPP2PMetadata(
            params.initiatorId,
            params.opponentId,
            params.metadata
        )
}
