/*
 * Use case that exposes the repository's stream of all contacts as a Flowable of lists. Request is
 * a singleton object because no parameters are needed, and the base class's default threading is
 * kept.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureDataContacts.data.model.ContactModel
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
internal class GetAllContactsFlowableUseCase(
    private val repository: ContactsRepository
): FlowableUseCase<List<ContactModel>, GetAllContactsFlowableUseCase.Request>() {

    object Request
    override fun buildUseCase(params: Request): Flowable<List<ContactModel>> {
        return repository.getAllContactsFlowable()
    }
}
