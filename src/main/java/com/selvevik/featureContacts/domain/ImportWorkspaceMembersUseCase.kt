/*
 * Starts the repository's workspace member import and emits its Boolean result on the UI
 * scheduler. It needs no input, so callers pass Unit.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class ImportWorkspaceMembersUseCase(
    private val repository: ContactsRepository
): SingleUseCase<Boolean, Unit>(
    postExecutionThread = SchedulersProvider.ui()
) {
    override fun buildUseCase(params: Unit): Single<Boolean> = repository.importMembers()
}
