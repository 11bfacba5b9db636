/*
 * Gives a user's avatar data once, as a Single, from the same loadUser stream the flowable use
 * case uses. It passes the UI scheduler to the base class as postExecutionThread.
 */
package com.selvevik.avatarview.domain

import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.avatarview.data.Repository
import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class UserSingleAvatarUseCase(private val repository: Repository) :
    SingleUseCase<AvatarDataModel, UserSingleAvatarUseCase.Request>(
        postExecutionThread = SchedulersProvider.ui()
    ) {

    init {
        repository.addDisposable(::addDisposable)
    }

    class Request(val userId: Long)

    override fun buildUseCase(params: Request): Single<AvatarDataModel> {
        /**
         * firstOrError takes the first emission and cancels the stream; if the stream completes
         * without emitting, the Single fails with NoSuchElementException.
         */
        return repository.loadUser(params.userId).firstOrError()
    }
}
