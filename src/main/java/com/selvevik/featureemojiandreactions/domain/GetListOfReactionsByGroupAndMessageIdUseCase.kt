/*
 * Fetches the reactions on one message, each entry pairing a symbol with its count and member ids.
 * buildUseCase forwards only Request.internalMessageId to
 * repository.getReactionsByGroupAndMessageId and returns that Single as the repository produces
 * it.
 */
package com.selvevik.featureemojiandreactions.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureemojiandreactions.data.Repository
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionBrowseData

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetListOfReactionsByGroupAndMessageIdUseCase(
    private val repository: Repository
) : SingleUseCase<List<ReactionBrowseData>, GetListOfReactionsByGroupAndMessageIdUseCase.Request>() {
    override fun buildUseCase(params: Request): Single<List<ReactionBrowseData>> {
        return repository.getReactionsByGroupAndMessageId(params.internalMessageId)
    }

    data class Request(
        val internalMessageId: Long
    )
}
