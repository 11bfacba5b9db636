/*
 * Use case that deletes a contact through the repository by the request's userId and emits the
 * repository's Boolean result as a Single, passing the UI scheduler as postExecutionThread.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class DeleteContactUseCase(
    private val repository: ContactsRepository
): SingleUseCase<Boolean, DeleteContactUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    data class Request(val userId: Long)
    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.deleteContact(params.userId)
    }
}
