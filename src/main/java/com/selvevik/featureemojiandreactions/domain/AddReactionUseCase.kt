/*
 * Adds a reaction to a message. buildUseCase, the override point of CompletableUseCase, passes the
 * message id and symbol from Request to repository.addReaction and returns that Completable
 * unchanged.
 */
package com.selvevik.featureemojiandreactions.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureemojiandreactions.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class AddReactionUseCase(
    private val repository: Repository
) : CompletableUseCase<AddReactionUseCase.Request>() {
    override fun buildUseCase(params: Request): Completable {
        return repository.addReaction(params.internalMessageId, params.reactionSymbol)
    }

    data class Request(
        val internalMessageId: Long,
        val reactionSymbol: String
    )
}
