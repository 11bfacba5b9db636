/*
 * One-shot counterpart of the contacts stream: it returns all contacts from the repository as a
 * Single list, taking the parameterless Request object and the base class's default schedulers.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureDataContacts.data.model.ContactModel
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class GetAllContactsUseCase(
    private val repository: ContactsRepository
): SingleUseCase<List<ContactModel>, GetAllContactsUseCase.Request>() {

    object Request
    override fun buildUseCase(params: Request): Single<List<ContactModel>> {
        return repository.getAllContacts()
    }
}
