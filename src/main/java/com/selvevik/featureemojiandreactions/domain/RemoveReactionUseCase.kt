/*
 * Removes a reaction from a message, mirroring AddReactionUseCase. Request carries the same
 * message id and symbol pair, which buildUseCase passes to repository.deleteReaction before
 * returning its Completable.
 */
package com.selvevik.featureemojiandreactions.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureemojiandreactions.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class RemoveReactionUseCase(
    private val repository: Repository
) : CompletableUseCase<RemoveReactionUseCase.Request>() {
    override fun buildUseCase(params: Request): Completable {
        return repository.deleteReaction(params.internalMessageId, params.reactionSymbol)
    }

    data class Request(
        val internalMessageId: Long,
        val reactionSymbol: String
    )
}
