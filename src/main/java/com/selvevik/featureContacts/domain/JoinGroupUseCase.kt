/*
 * Joins a group through an invite link string and emits the repository's Boolean result on the UI
 * scheduler. The link is passed through unchanged, and a false result is not turned into an error.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class JoinGroupUseCase(
    private val repository: ContactsRepository
) : SingleUseCase<Boolean, JoinGroupUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {
    data class Request(
        val inviteLink: String
    )

    override fun buildUseCase(params: Request): Single<Boolean> =
        repository.joinGroup(params.inviteLink)

}
