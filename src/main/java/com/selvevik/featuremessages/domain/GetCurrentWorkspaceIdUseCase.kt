/*
 * Fetches the current workspace id from the repository as a one-shot Long, using the base class's
 * default post-execution scheduler.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featuremessages.data.Repository

import toothpick.InjectConstructor

@InjectConstructor
class GetCurrentWorkspaceIdUseCase(
        private val repository: Repository
): SingleUseCase<Long, GetCurrentWorkspaceIdUseCase.Request>() {

    /**
     * No parameters are needed, so callers pass this object itself.
     */
    object Request

    override fun buildUseCase(params: Request) =
            repository.getCurrentWorkspaceIdSingle()
}
