/*
 * Streams a message's reactions as a Flowable rather than a one-shot Single. It extends no base
 * use case class and is called through invoke, as in getReactions(id).
 */
package com.selvevik.featureemojiandreactions.domain

import com.selvevik.featureemojiandreactions.data.Repository
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionData

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class GetReactionsUseCase(
    private val repository: Repository,
) {
    operator fun invoke(internalMessageId: Long): Flowable<List<ReactionData>> {
        return repository.getReactions(internalMessageId)
    }
}
