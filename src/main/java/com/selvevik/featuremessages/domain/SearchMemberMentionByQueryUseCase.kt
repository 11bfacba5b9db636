/*
 * Finds member mentions for a query as a one-shot list, unlike the channel search, which streams
 * through a Flowable.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featuremessages.data.Repository
import com.selvevik.featuremessages.data.mention.MemberMentionData

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SearchMemberMentionByQueryUseCase(
    private val repository: Repository
) : SingleUseCase<List<MemberMentionData>, SearchMemberMentionByQueryUseCase.Request>() {

    /**
     * The query goes to the repository as given. Matching, and the handling of empty input, happen
     * inside getMemberMentionsByQuery.
     */
    override fun buildUseCase(params: Request): Single<List<MemberMentionData>> {
        return repository.getMemberMentionsByQuery(params.query)
    }

    data class Request(val query: String)
}
