/*
 * Use case that streams the repository's getAllContactWithUserFlowable result as a Flowable of
 * contact lists. Request is a parameterless singleton, and no scheduler is passed, so the base
 * class defaults apply.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureDataContacts.data.model.ContactModel
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
internal class GetAllContactsWithUserFlowableUseCase(
    private val repository: ContactsRepository
): FlowableUseCase<List<ContactModel>, GetAllContactsWithUserFlowableUseCase.Request>() {

    object Request
    override fun buildUseCase(params: Request): Flowable<List<ContactModel>> {
        return repository.getAllContactWithUserFlowable()
    }
}
