/*
 * Loads user information for a point-to-point call, keyed by the call id rather than by a user id.
 * The repository's Single is returned unchanged and uses the base class's default threads.
 */
package com.selvevik.featurevoip.domain.p2p

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserDataModel
import com.selvevik.featurevoip.data.p2p.repository.VoIPP2PCallRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetVoIPP2PUserInformationDataUseCase(
    private val repository: VoIPP2PCallRepository
) : SingleUseCase<VoIPP2PUserDataModel, GetVoIPP2PUserInformationDataUseCase.Request>() {

    data class Request(val callId: Long)

    override fun buildUseCase(params: Request): Single<VoIPP2PUserDataModel> =
        repository.loadP2PUserInformationData(params.callId)
}
