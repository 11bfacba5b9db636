/*
 * Turns a user id into the uniq id of a joined counter. It looks up the user's counter, and if
 * that counter is not joined it creates a P2P group with the user. Results are observed on the UI
 * scheduler.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetJoinedCounterUniqIdByUserIdUseCase(
    private val repository: ContactsRepository
) : SingleUseCase<Long, GetJoinedCounterUniqIdByUserIdUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    data class Request(
        val userId: Long
    )

    override fun buildUseCase(params: Request): Single<Long> =
        repository
            .getCounterByUserId(params.userId)
            .flatMap { counter ->
                if (counter.isJoined) {
                    Single.just(counter.uniq)
                } else {
                    // Here the uniq comes from the newly created group, not from the counter
                    // looked up above.
                    repository.createP2PGroup(params.userId)
                        .map { it.uniq }
                }
            }

}
