/*
 * Starts an incoming point-to-point call from two user models that are already loaded and returns
 * the VoIPP2PIncomingExtra that the repository builds.
 */
package com.selvevik.featurevoip.domain.p2p

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserDataModel
import com.selvevik.featurevoip.data.p2p.repository.VoIPP2PCallRepository
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class StartVoIPP2PIncomingCallUseCase(
    private val repository: VoIPP2PCallRepository
) : SingleUseCase<VoIPP2PIncomingExtra, StartVoIPP2PIncomingCallUseCase.Request>() {

    /**
     * Both fields have the same type, so the compiler cannot catch a swap. opponent must come
     * first and initiator second to match the order in startP2PIncomingCall.
     */
    data class Request(
        val opponent: VoIPP2PUserDataModel,
        val initiator: VoIPP2PUserDataModel
    )

    override fun buildUseCase(params: Request): Single<VoIPP2PIncomingExtra> =
        repository.startP2PIncomingCall(params.opponent, params.initiator)
}
