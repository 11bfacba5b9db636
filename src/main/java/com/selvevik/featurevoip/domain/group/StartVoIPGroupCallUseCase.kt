/*
 * Starts a group call in a chat by passing the chatId from its Request to
 * VoIPGroupCallRepository.startGroupCall; it completes or fails with that Completable and yields
 * no call data.
 */
package com.selvevik.featurevoip.domain.group

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featurevoip.data.group.repository.VoIPGroupCallRepository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class StartVoIPGroupCallUseCase(
    private val repository: VoIPGroupCallRepository
) : CompletableUseCase<StartVoIPGroupCallUseCase.Request>() {

    override fun buildUseCase(params: Request): Completable {
        return repository
            .startGroupCall(params.chatId)
    }

    data class Request(
        val chatId: Long
    )
}
