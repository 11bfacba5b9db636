/*
 * Sends new participant metadata for a group call to the repository and returns the participant
 * list that the repository emits in reply. The request wraps one metadata model, and results are
 * observed on SchedulersProvider.ui(), not on the base default that the group subscription keeps.
 */
package com.selvevik.featurevoip.domain.group

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featurevoip.data.general.model.VoIPParticipantsMetadataDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallParticipantDataModel
import com.selvevik.featurevoip.data.group.repository.VoIPGroupCallRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class UpdateVoIPGroupCallMetadataUseCase(
    private val repository: VoIPGroupCallRepository
) : SingleUseCase<List<VoIPGroupCallParticipantDataModel>, UpdateVoIPGroupCallMetadataUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    data class Request(val metadata: VoIPParticipantsMetadataDataModel)

    override fun buildUseCase(params: Request): Single<List<VoIPGroupCallParticipantDataModel>> =
        repository.updateParticipantMetadata(params.metadata)
}
