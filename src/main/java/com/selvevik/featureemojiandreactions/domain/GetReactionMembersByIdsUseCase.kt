/*
 * Resolves a list of member ids into ReactionMemberData. buildUseCase passes Request.memberIds to
 * repository.getReactionMembersByIds unchanged, so ordering, duplicate ids and an empty list are
 * handled by the repository.
 */
package com.selvevik.featureemojiandreactions.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureemojiandreactions.data.Repository
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionMemberData

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetReactionMembersByIdsUseCase(
    private val repository: Repository
) : SingleUseCase<List<ReactionMemberData>, GetReactionMembersByIdsUseCase.Request>() {
    override fun buildUseCase(params: Request): Single<List<ReactionMemberData>> =
        repository.getReactionMembersByIds(params.memberIds)

    data class Request(val memberIds: List<Long>)
}
