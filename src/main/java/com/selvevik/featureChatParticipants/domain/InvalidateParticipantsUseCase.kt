/*
 * Asks the repository to invalidate its participant data through a Completable use case that takes
 * no input.
 */
package com.selvevik.featureChatParticipants.domain

import com.selvevik.core.usecase.CompletableDebounceUseCase
import com.selvevik.featureChatParticipants.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class InvalidateParticipantsUseCase(
    private val repository: Repository
) : CompletableDebounceUseCase<InvalidateParticipantsUseCase.Request>() {

    override fun buildUseCase(params: Request): Completable {
        return repository.invalidateParticipants()
    }

    /**
     * Request is a parameterless singleton because invalidateParticipants takes no arguments, so
     * callers pass Request itself.
     */
    object Request
}
