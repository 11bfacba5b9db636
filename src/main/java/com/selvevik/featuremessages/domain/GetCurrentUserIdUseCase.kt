/*
 * Fetches the current user's id from the repository as a one-shot Long, delivered on the UI
 * scheduler.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featuremessages.data.Repository

import toothpick.InjectConstructor

@InjectConstructor
class GetCurrentUserIdUseCase (
    private val repository: Repository
) : SingleUseCase<Long, GetCurrentUserIdUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * The lookup takes no parameters, so callers pass this object itself.
     */
    object Request

    override fun buildUseCase(params: Request) = repository.getCurrentUserIdSingle()
}
