/*
 * Wraps the repository's pin-state change for a single chat as a Completable use case, passing the
 * request's chat id and flag straight through.
 */
package com.selvevik.featurechats.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featurechats.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class ChangeChatPinStateUseCase(
    private val repository: Repository
) : CompletableUseCase<ChangeChatPinStateUseCase.Request>() {

    /**
     * The pinned flag is passed to the repository unchanged as the target state; nothing here
     * reads or toggles the chat's current state.
     */
    class Request(val chatId: Long, val pinned: Boolean)

    override fun buildUseCase(params: Request): Completable =
        repository.changeChatPinState(params.chatId, params.pinned)
}
