/*
 * Resolves a group id by delegating to the repository and returns it as a single-result use case.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featuremessages.data.Repository

import toothpick.InjectConstructor

/**
 * Emits the group id of the counter.
 */
@InjectConstructor
class GetGroupIdUseCase(
    private val repository: Repository
): SingleUseCase<Long, GetGroupIdUseCase.Request>() {

    /**
     * This identifies the counter, not the group; it is passed unchanged to getGroupIdSingle.
     */
    class Request(val uniqCounterId: Long)

    override fun buildUseCase(params: Request) =
        repository.getGroupIdSingle(params.uniqCounterId)
}
