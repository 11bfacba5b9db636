/*
 * Streams the avatar data of the current account from the repository. Its request carries no data,
 * so it is a singleton object, and buildUseCase ignores it.
 */
package com.selvevik.avatarview.domain

import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.avatarview.data.Repository
import com.selvevik.core.usecase.FlowableUseCase
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
class MyAccountAvatarUseCase(private val repository: Repository) :
    FlowableUseCase<AvatarDataModel, MyAccountAvatarUseCase.Request>() {

    init {
        // Lets the repository register disposables through this use case's addDisposable.
        repository.addDisposable(::addDisposable)
    }

    object Request

    override fun buildUseCase(params: Request): Flowable<AvatarDataModel> {
        return repository.currentAccount()
    }
}
