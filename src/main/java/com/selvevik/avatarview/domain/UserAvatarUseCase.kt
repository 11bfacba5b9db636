/*
 * Streams the avatar data of one user by passing the requested user id to the repository's
 * loadUser. It sets isOnlySingleExecute to true.
 */
package com.selvevik.avatarview.domain

import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.avatarview.data.Repository
import com.selvevik.core.usecase.FlowableUseCase
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
class UserAvatarUseCase(private val repository: Repository) : FlowableUseCase<AvatarDataModel, UserAvatarUseCase.Request>() {

    override val isOnlySingleExecute: Boolean = true

    init {
        // Lets the repository register disposables through this use case's addDisposable.
        repository.addDisposable(::addDisposable)
    }

    class Request(val userId:Long)

    override fun buildUseCase(params: Request): Flowable<AvatarDataModel> {
        return repository.loadUser(params.userId)
    }
}
