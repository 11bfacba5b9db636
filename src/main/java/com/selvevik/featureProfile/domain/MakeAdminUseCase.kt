/*
 * Grants admin rights to a user by id through the Repository and returns a Boolean Single. No
 * postExecutionThread is given, so SingleUseCase's default applies.
 */
package com.selvevik.featureProfile.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureProfile.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class MakeAdminUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, MakeAdminUseCase.Request>() {
    /**
     * The only input is the target user's id.
     */
    data class Request(val userId: Long)

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.makeAdmin(params.userId)
    }
}
