/*
 * Streams the repository's contacts that match a search string as a Flowable of lists. The
 * repository may emit again later, unlike the one-shot SingleUseCase classes. No scheduler is
 * passed, so the base class defaults apply.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureDataContacts.data.model.ContactModel

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class SearchContactsWithUserFlowableUseCase(
        private val repository: ContactsRepository
) : FlowableUseCase<List<ContactModel>, SearchContactsWithUserFlowableUseCase.Request>() {

    data class Request(
            val request: String
    )

    override fun buildUseCase(params: Request): Flowable<List<ContactModel>> {
        return repository.getContactsByParameterFlowable(params.request)
    }
}
