/*
 * Finds channel mentions that match a typed query. It exposes the repository's Flowable, so
 * callers can receive more than one list for a single query.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featuremessages.data.Repository
import com.selvevik.featuremessages.data.mention.SearchChannelMentionData

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class SearchChannelMentionByQueryUseCase(
    private val repository: Repository
) : FlowableUseCase<List<SearchChannelMentionData>, SearchChannelMentionByQueryUseCase.Request>() {

    /**
     * Nothing is filtered or trimmed here. The query string, even an empty one, goes unchanged to
     * the repository.
     */
    override fun buildUseCase(params: Request): Flowable<List<SearchChannelMentionData>> {
        return repository.getChannelMentionByQuery(params.query)
    }

    data class Request(val query: String)
}
