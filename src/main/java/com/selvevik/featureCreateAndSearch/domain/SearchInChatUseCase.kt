/*
 * Starts a search limited to one chat by giving the query text and chat id to the repository's
 * search, built on the debounce variant of the Completable use case.
 */
package com.selvevik.featureCreateAndSearch.domain

import com.selvevik.core.usecase.CompletableDebounceUseCase
import com.selvevik.featureCreateAndSearch.data.Repository
import com.selvevik.featureCreateAndSearch.data.model.SearchQueryDataModel

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class SearchInChatUseCase(
    private val repository: Repository
) : CompletableDebounceUseCase<SearchInChatUseCase.Request>() {

    /**
     * The query text is passed on unchanged, and empty or blank strings are not filtered here.
     */
    data class Request(
        val query: String,
        val chatId: Long
    )

    /**
     * The Completable carries only completion or an error; it returns no search results.
     */
    override fun buildUseCase(params: Request): Completable {
        return repository.search(SearchQueryDataModel(params.query, params.chatId))
    }
}
