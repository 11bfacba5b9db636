/*
 * Searches contacts by a query string through a DebounceUseCase base. The base builds on
 * Observable, so the repository result is converted here with toObservable. No constructor
 * arguments are passed to the base.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.core.usecase.DebounceUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureDataContacts.data.model.ContactModel

import io.reactivex.Observable

import toothpick.InjectConstructor

@InjectConstructor
class SearchContactsWithUserUseCase(
        private val repository: ContactsRepository
) : DebounceUseCase<List<ContactModel>, SearchContactsWithUserUseCase.Request>() {

    data class Request(
            val request: String
    )

    override fun buildUseCase(params: Request): Observable<List<ContactModel>> {
        /**
         * The query string goes to the repository unchanged, with no trimming or empty-string
         * check here.
         */
        return repository.getContactsByParameter(params.request).toObservable()
    }
}
