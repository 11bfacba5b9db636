/*
 * Starts a search that is not tied to a chat by giving the query text to the repository's search,
 * built on the debounce variant of the Completable use case.
 */
package com.selvevik.featureCreateAndSearch.domain

import com.selvevik.core.usecase.CompletableDebounceUseCase
import com.selvevik.featureCreateAndSearch.data.Repository
import com.selvevik.featureCreateAndSearch.data.model.SearchQueryDataModel

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class SearchUseCase(
    private val repository: Repository
) : CompletableDebounceUseCase<SearchUseCase.Request>() {

    /**
     * The query is passed on as it is, and empty strings are not filtered here.
     */
    data class Request(val query: String)

    /**
     * Uses the one-argument SearchQueryDataModel, while SearchInChatUseCase also passes a chat id.
     */
    override fun buildUseCase(params: Request): Completable {
        return repository.search(SearchQueryDataModel(params.query))
    }
}
