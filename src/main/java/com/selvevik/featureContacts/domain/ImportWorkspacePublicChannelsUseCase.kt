/*
 * Starts the repository's public channel import and emits its Boolean result. No
 * postExecutionThread is passed, so the base class default applies.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class ImportWorkspacePublicChannelsUseCase(
    private val repository: ContactsRepository
) : SingleUseCase<Boolean, Unit>() {
    override fun buildUseCase(params: Unit): Single<Boolean> = repository.importPublicChannels()
}
