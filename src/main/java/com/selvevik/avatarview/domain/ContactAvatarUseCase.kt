/*
 * Gives the avatar data stream for one contact by passing the requested contact id to the
 * repository's loadContact. Unlike its sibling use cases, it keeps the base class's
 * isOnlySingleExecute value.
 */
package com.selvevik.avatarview.domain

import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.avatarview.data.Repository
import com.selvevik.core.usecase.FlowableUseCase
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
class ContactAvatarUseCase(private val repository: Repository) :
    FlowableUseCase<AvatarDataModel, ContactAvatarUseCase.Request>() {

    init {
        // Gives the repository this use case's addDisposable, so the repository can register
        // disposables through it.
        repository.addDisposable(::addDisposable)
    }

    class Request(val contactId: Long)

    override fun buildUseCase(params: Request): Flowable<AvatarDataModel> {
        return repository.loadContact(params.contactId)
    }
}
