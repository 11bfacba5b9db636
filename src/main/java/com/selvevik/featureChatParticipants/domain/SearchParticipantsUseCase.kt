/*
 * Runs a participant search for one chat as a Completable, so no results come back to the caller
 * and the call only signals completion or failure.
 */
package com.selvevik.featureChatParticipants.domain

import com.selvevik.core.usecase.CompletableDebounceUseCase
import com.selvevik.featureChatParticipants.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class SearchParticipantsUseCase(
    private val repository: Repository
) : CompletableDebounceUseCase<SearchParticipantsUseCase.Request>() {

    override fun buildUseCase(params: Request): Completable {
        return repository.searchParticipants(params.chatId, params.query)
    }

    data class Request(
        val chatId: Long,
        val query: String?
    )
}
