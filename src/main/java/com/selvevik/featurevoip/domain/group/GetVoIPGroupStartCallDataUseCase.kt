/*
 * Loads the data for starting a group call, passing the chatId from its Request to
 * VoIPGroupCallRepository.loadGroupStartCallData. It is keyed by chat id, whereas the information
 * use case is keyed by call id.
 */
package com.selvevik.featurevoip.domain.group

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featurevoip.data.group.model.VoIPGroupStartCallDataModel
import com.selvevik.featurevoip.data.group.repository.VoIPGroupCallRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetVoIPGroupStartCallDataUseCase(
    private val repository: VoIPGroupCallRepository
) : SingleUseCase<VoIPGroupStartCallDataModel, GetVoIPGroupStartCallDataUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<VoIPGroupStartCallDataModel> {
        return repository
            .loadGroupStartCallData(params.chatId)
    }

    data class Request(
        val chatId: Long
    )
}
