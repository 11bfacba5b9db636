/*
 * Removes a call from the active-call counter by passing the chat id and call id from its Request
 * to GeneralRepository.updateCounterAfterVoIPStoppedCallSuccess; unlike the add use case, it needs
 * no call type.
 */
package com.selvevik.featurevoip.domain.general

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featurevoip.data.general.repository.GeneralRepository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class DeleteFromCounterActiveVoIPCallUseCase(
    private val repository: GeneralRepository
) : CompletableUseCase<DeleteFromCounterActiveVoIPCallUseCase.Request>() {

    override fun buildUseCase(params: Request): Completable {
        return repository
            .updateCounterAfterVoIPStoppedCallSuccess(
                chatId = params.chatId,
                callId = params.callId
            )
    }

    data class Request(
        val chatId: Long,
        val callId: Long
    )

}
