/*
 * Streams one user by id as a Flowable from UserRepository rather than from the profile
 * Repository.
 */
package com.selvevik.featureProfile.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.db.entity.user.User
import com.selvevik.featureDataUsers.data.UserRepository

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class UserUseCase(
    private val repository: UserRepository
) : FlowableUseCase<User, UserUseCase.Request>() {

    data class Request(val userId: Long)

    /**
     * Only the userId from the request reaches the repository.
     */
    override fun buildUseCase(params: Request): Flowable<User> {
        return repository.getUser(params.userId)
    }
}
