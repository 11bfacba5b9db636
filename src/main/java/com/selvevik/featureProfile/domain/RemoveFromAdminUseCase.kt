/*
 * Revokes admin rights from a user by id through the Repository and returns a Boolean Single. It
 * uses SingleUseCase's default postExecutionThread.
 */
package com.selvevik.featureProfile.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureProfile.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class RemoveFromAdminUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, RemoveFromAdminUseCase.Request>() {
    /**
     * Holds the id of the user to remove from admin.
     */
    data class Request(val userId: Long)

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.removeFromAdmin(params.userId)
    }
}
