/*
 * Joins a group by its numeric id and emits the repository's Boolean result on the UI scheduler. A
 * false result is passed through as is.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class JoinGroupByIdUseCase(
    private val repository: ContactsRepository
) : SingleUseCase<Boolean, JoinGroupByIdUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    data class Request(
        val groupId: Long
    )

    /**
     * GetJoinedCounterUniqIdByGroupIdUseCase calls the same method but turns false into an error.
     */
    override fun buildUseCase(params: Request): Single<Boolean> =
        repository.joinGroupByGroupId(params.groupId)
}
