/*
 * Forwards a deleted-message id to the repository as a Completable.
 */
package com.selvevik.featureNotificationMessage.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureNotificationMessage.data.Repository
import com.selvevik.featureNotificationMessage.data.model.MessageId

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class MessageDeletedUseCase(
    private val repository: Repository
) : CompletableUseCase<MessageId>() {
    override fun buildUseCase(params: MessageId): Completable {
        return repository.messageDeleted(params)
    }
}
