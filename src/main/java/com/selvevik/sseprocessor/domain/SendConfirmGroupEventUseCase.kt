/*
 * Sends a confirmation of the last received event for a group through the repository, returning
 * the repository's Completable unchanged.
 */
package com.selvevik.sseprocessor.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.sseprocessor.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class SendConfirmGroupEventUseCase(
        private val repository: Repository
) : CompletableUseCase<SendConfirmGroupEventUseCase.Request>() {

    /**
     * eventId is passed on as the last received event id, with no checks here.
     */
    override fun buildUseCase(params: Request): Completable =
            repository.confirmGroupEvent(
                    lastReceivedEventId = params.eventId,
                    groupId = params.groupId
            )

    data class Request(
            val groupId: Long,
            val eventId: Long
    )
}
