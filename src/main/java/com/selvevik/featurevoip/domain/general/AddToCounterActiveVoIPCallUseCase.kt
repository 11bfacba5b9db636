/*
 * Records a call as active by handing the chat id, call id and call type from its Request to
 * GeneralRepository.updateCounterAfterVoIPActiveCallSuccess and returning that Completable as is.
 * DeleteFromCounterActiveVoIPCallUseCase takes the same two ids but no call type.
 */
package com.selvevik.featurevoip.domain.general

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featurevoip.data.general.model.VoIPCallTypeDataModel
import com.selvevik.featurevoip.data.general.repository.GeneralRepository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class AddToCounterActiveVoIPCallUseCase(
    private val repository: GeneralRepository
) : CompletableUseCase<AddToCounterActiveVoIPCallUseCase.Request>() {

    override fun buildUseCase(params: Request): Completable {
        return repository
            .updateCounterAfterVoIPActiveCallSuccess(
                chatId = params.chatId,
                callId = params.callId,
                voIPCallTypeDataModel = params.callType
            )
    }

    /**
     * Both ids are plain Long values with no checks here, and the call type is passed through
     * unchanged.
     */
    data class Request(
        val chatId: Long,
        val callId: Long,
        val callType: VoIPCallTypeDataModel
    )

}
