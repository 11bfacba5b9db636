/*
 * Loads the call data for an outgoing point-to-point call from only the opponent's id. The Single
 * comes straight from repository.loadP2POutgoingUserData, and no postExecutionThread override is
 * passed, so the base class defaults apply.
 */
package com.selvevik.featurevoip.domain.p2p

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserCallDataModel
import com.selvevik.featurevoip.data.p2p.repository.VoIPP2PCallRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetVoIPP2POutgoingUserCallDataUseCase(
    private val repository: VoIPP2PCallRepository
) : SingleUseCase<VoIPP2PUserCallDataModel, GetVoIPP2POutgoingUserCallDataUseCase.Request>() {

    data class Request(val opponentId: Long)

    override fun buildUseCase(params: Request): Single<VoIPP2PUserCallDataModel> =
        repository.loadP2POutgoingUserData(params.opponentId)

}
