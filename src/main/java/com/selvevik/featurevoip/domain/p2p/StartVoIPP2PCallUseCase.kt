/*
 * Starts an outgoing point-to-point call in the given chat to the given opponent. Both ids go to
 * startP2POutgoingCall in that order, and completion carries no result value.
 */
package com.selvevik.featurevoip.domain.p2p

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featurevoip.data.p2p.repository.VoIPP2PCallRepository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class StartVoIPP2PCallUseCase(
    private val repository: VoIPP2PCallRepository
) : CompletableUseCase<StartVoIPP2PCallUseCase.Request>() {

    data class Request(val chatId: Long, val opponentId: Long)

    override fun buildUseCase(params: Request): Completable =
        repository.startP2POutgoingCall(params.chatId, params.opponentId)
}
