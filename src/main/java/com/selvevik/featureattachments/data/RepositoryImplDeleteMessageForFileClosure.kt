/*
 * An RxJava function that maps a stored Message to a Completable deleting that message by its
 * internal id through the repository's savingMessagesDataSource; the deletion only runs once that
 * Completable is subscribed.
 */
package com.selvevik.featureattachments.data

import com.selvevik.db.entity.message.Message

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class RepositoryImplDeleteMessageForFileClosure(val repository: RepositoryImpl) : Function<Message, CompletableSource> {
    override fun apply(message: Message): Completable {
        return Completable.fromAction {
            repository.savingMessagesDataSource.deleteMessage(message.internalId)
        }
    }
}
