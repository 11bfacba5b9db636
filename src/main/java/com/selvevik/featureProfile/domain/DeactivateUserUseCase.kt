/*
 * Deactivates a user by id and returns the Boolean Single from the Repository. No
 * postExecutionThread is passed, so SingleUseCase's default is used.
 */
package com.selvevik.featureProfile.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureProfile.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class DeactivateUserUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, DeactivateUserUseCase.Request>() {
    /**
     * Wraps the user id so callers pass one typed params object.
     */
    data class Request(val userId: Long)

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.deactivateUser(params.userId)
    }
}
