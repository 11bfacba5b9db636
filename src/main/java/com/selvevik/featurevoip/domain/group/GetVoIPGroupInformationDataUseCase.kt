/*
 * Loads group information for a call by passing the callId from its Request to
 * VoIPGroupCallRepository.loadGroupInformationDataByCallId. No post-execution thread is given
 * here, so the base use case's default applies, unlike the UI-bound use cases in the general
 * package.
 */
package com.selvevik.featurevoip.domain.group

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featurevoip.data.group.model.VoIPGroupInformationDataModel
import com.selvevik.featurevoip.data.group.repository.VoIPGroupCallRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetVoIPGroupInformationDataUseCase(
    private val repository: VoIPGroupCallRepository
) : SingleUseCase<VoIPGroupInformationDataModel, GetVoIPGroupInformationDataUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<VoIPGroupInformationDataModel> {
        return repository
            .loadGroupInformationDataByCallId(params.callId)
    }

    data class Request(
        val callId: Long
    )
}
