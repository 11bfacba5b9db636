/*
 * Merges the repository's tracking of inserted messages and of message updates into one
 * Completable, so subscribing starts both together and an error from either ends the whole stream.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featuremessages.ChatModule
import com.selvevik.featuremessages.data.load.LoadMessagesRepository
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
internal class TrackMessagesChangesUseCase(
    private val internalCounterId: ChatModule.InternalCounterId,
    private val repository: LoadMessagesRepository
) : CompletableUseCase<Unit>() {
    /**
     * Takes no input, and completes only after both tracked streams have completed.
     */
    override fun buildUseCase(params: Unit): Completable {
        return repository.trackInsertedMessages()
            .mergeWith(repository.trackMessagesUpdate())
    }
}
