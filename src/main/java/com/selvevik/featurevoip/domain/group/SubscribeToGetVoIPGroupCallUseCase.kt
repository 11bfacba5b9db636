/*
 * Exposes the repository's stream of group VoIP call lists as a use case that needs no input.
 * buildUseCase returns repository.subscribeToGetVoIPGroupCalls() unchanged, and no
 * postExecutionThread is passed, so the FlowableUseCase default applies.
 */
package com.selvevik.featurevoip.domain.group

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallDataModel
import com.selvevik.featurevoip.data.group.repository.VoIPGroupCallRepository

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class SubscribeToGetVoIPGroupCallUseCase(
    private val repository: VoIPGroupCallRepository
) : FlowableUseCase<List<VoIPGroupCallDataModel>, Unit>() {
    override fun buildUseCase(params: Unit): Flowable<List<VoIPGroupCallDataModel>> =
        repository.subscribeToGetVoIPGroupCalls()
}
