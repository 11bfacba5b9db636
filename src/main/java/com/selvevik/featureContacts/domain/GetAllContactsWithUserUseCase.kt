/*
 * Single-shot version of the with-user contacts query: it delegates to the repository's
 * getAllContactWithUser and emits one list, using a parameterless Request object and the default
 * base-class schedulers.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureDataContacts.data.model.ContactModel
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class GetAllContactsWithUserUseCase(
    private val repository: ContactsRepository
): SingleUseCase<List<ContactModel>, GetAllContactsWithUserUseCase.Request>() {

    object Request
    override fun buildUseCase(params: Request): Single<List<ContactModel>> {
        return repository.getAllContactWithUser()
    }
}
