/*
 * Wraps a phone book insert through ContactsProvider as a SingleUseCase that takes a name and a
 * phone number.
 */
package com.selvevik.featureContactsAdd.domain

import android.content.Context
import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataContacts.data.ContactsProvider
import io.reactivex.Single
import toothpick.InjectConstructor

/**
 * Writes a new contact to the phone book; the result is the new raw contact id, or
 * ContactsProvider.UNDEFINED_CONTACT_ID when the phone book refused it.
 */
@InjectConstructor
class ImportContactUseCase(
    private val context: Context,
    private val contactsProvider: ContactsProvider
) : SingleUseCase<Long, ImportContactUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * Both fields are passed on as given; insertContact receives the phone number before the name,
     * the reverse of their order here.
     */
    data class Request(val name: String, val phoneNumber: String)

    /**
     * fromCallable defers the insert until the Single is subscribed, so building the use case
     * touches nothing yet; an exception thrown by insertContact becomes the Single's error.
     */
    override fun buildUseCase(params: Request): Single<Long> = Single.fromCallable {
        contactsProvider.insertContact(context, params.phoneNumber, params.name)
    }
}
