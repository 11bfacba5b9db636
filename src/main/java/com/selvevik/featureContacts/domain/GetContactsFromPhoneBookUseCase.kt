package com.selvevik.featureContacts.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureDataContacts.data.model.ContactModel
import io.reactivex.Single
import toothpick.InjectConstructor

/**
 * Reads contacts straight from the phone book through the repository and imports them to the
 * server, as a single one-shot result of the contacts who use the app.
 */
@InjectConstructor
internal class GetContactsFromPhoneBookUseCase(
    private val repository: ContactsRepository
): SingleUseCase<List<ContactModel>, GetContactsFromPhoneBookUseCase.Request>() {

    object Request
    override fun buildUseCase(params: Request): Single<List<ContactModel>> {
        return repository.getContactsFromPhoneBook()
                .flatMap { repository.importContacts(it) }
    }
}
