/*
 * Streams point-to-point call updates from the repository as one model per emission, not as a list
 * as in the group variant. Results are observed on SchedulersProvider.network() instead of the UI
 * scheduler that the metadata updates use.
 */
package com.selvevik.featurevoip.domain.p2p

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel
import com.selvevik.featurevoip.data.p2p.repository.VoIPP2PCallRepository

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class SubscribeToGetVoIPP2PCallUseCase(
    private val repository: VoIPP2PCallRepository
) : FlowableUseCase<VoIPP2PCallDataModel, Unit>(postExecutionThread = SchedulersProvider.network()) {

    override fun buildUseCase(params: Unit): Flowable<VoIPP2PCallDataModel> =
        repository.subscribeToGetVoIPP2PCalls()
}
