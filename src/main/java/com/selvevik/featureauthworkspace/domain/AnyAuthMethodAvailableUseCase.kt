/*
 * Wraps Repository.isAnyAuthMethodAvailable as a Boolean SingleUseCase and keeps the base class's
 * default post-execution thread.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class AnyAuthMethodAvailableUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, AnyAuthMethodAvailableUseCase.Request>() {

    /**
     * params is never read, because Request is an object with no fields.
     */
    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.isAnyAuthMethodAvailable()
    }

    object Request
}
