package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featuremessages.data.Repository

import toothpick.InjectConstructor

/**
 * The result type is nullable, so callers must handle a counter with no group id.
 */
@InjectConstructor
class GetGroupIdUseCase(
    private val repository: Repository
): SingleUseCase<Long?, GetGroupIdUseCase.Request>() {

    class Request(val uniqCounterId: Long)

    override fun buildUseCase(params: Request) =
        repository.getGroupIdSingle(params.uniqCounterId)
}
