/*
 * Wraps Repository.isAnyWorkspaceAvailable as a Boolean SingleUseCase and keeps the base class's
 * default post-execution thread.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class AnyWorkspaceAvailableUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, AnyWorkspaceAvailableUseCase.Request>() {

    /**
     * params is never read, because Request is an object with no fields.
     */
    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.isAnyWorkspaceAvailable()
    }

    object Request
}
