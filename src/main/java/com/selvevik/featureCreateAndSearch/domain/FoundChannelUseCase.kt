/*
 * Records a channel as found by passing its id to the repository's save method, wrapped as a
 * Completable use case with a one-field request.
 */
package com.selvevik.featureCreateAndSearch.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureCreateAndSearch.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class FoundChannelUseCase(
    private val repository: Repository
) : CompletableUseCase<FoundChannelUseCase.Request>() {

    /**
     * Carries only the channel id, and any Long is passed on unchecked.
     */
    data class Request(val channelId: Long)

    /**
     * Completes or fails exactly as the repository's save does.
     */
    override fun buildUseCase(params: Request): Completable {
        return repository.saveFoundChannel(params.channelId)
    }
}
