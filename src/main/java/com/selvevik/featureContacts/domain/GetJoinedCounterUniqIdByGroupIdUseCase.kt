/*
 * Turns a group id into that group's counter uniq id. The repository's counter lookup runs first.
 * A join request is sent only when the counter is not marked joined, and the lookup's uniq is then
 * emitted. Results are observed on the UI scheduler.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetJoinedCounterUniqIdByGroupIdUseCase(
    private val repository: ContactsRepository
) : SingleUseCase<Long, GetJoinedCounterUniqIdByGroupIdUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {
    data class Request(
        val groupId: Long
    )

    // Joins the group first if the current user is not a member yet
    override fun buildUseCase(params: Request): Single<Long> = repository
        .getCounterByGroupId(params.groupId)
        .flatMap { counter ->
            if (counter.isJoined) {
                Single.just(counter.uniq)
            } else {
                // If the join returns false, the stream fails with a RuntimeException instead of
                // emitting a uniq. A repository error from either call ends the stream as it is.
                repository
                    .joinGroupByGroupId(params.groupId)
                    .flatMap { success ->
                        if (success) Single.just(counter.uniq) else Single
                            .error<Long>(RuntimeException("Failed join to group!"))
                    }
            }
        }
}
