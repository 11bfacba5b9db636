/*
 * Records a member as found by passing its id to the repository's save method, wrapped as a
 * Completable use case with a one-field request.
 */
package com.selvevik.featureCreateAndSearch.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureCreateAndSearch.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class FoundMemberUseCase(
    private val repository: Repository
) : CompletableUseCase<FoundMemberUseCase.Request>() {

    /**
     * Carries only the member id, and any Long is passed on unchecked.
     */
    data class Request(val memberId: Long)

    /**
     * Completes or fails exactly as the repository's save does.
     */
    override fun buildUseCase(params: Request): Completable {
        return repository.saveFoundMember(params.memberId)
    }
}
