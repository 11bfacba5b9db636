/*
 * Reads the raw device contacts through the provider, normalises each phone number with the
 * converter and turns each row into a ContactModel. A number the converter cannot parse becomes
 * the sentinel -1, and that contact is filtered out. The work runs on the caller's thread.
 */
package com.selvevik.featureDataContacts.data

import android.content.Context

import com.selvevik.core.utils.PhoneNumberConverter
import com.selvevik.featureDataContacts.data.model.ContactModel
import com.selvevik.featureDataContacts.data.model.ContactRaw

import toothpick.InjectConstructor

@InjectConstructor
class LocalSourceImpl(private val context: Context,
                      private val contactP: ContactsProvider,
                      private val phoneNumberConverter: PhoneNumberConverter) : LocalSource {

    override fun getContacts(): List<ContactModel> {
       return contactP
                .getContacts(context)
                .map {
                    val phone = phoneNumberConverter
                            .preparePhoneNumber(it.phone).let {
                                // For example, if preparePhoneNumber returns null, the phone
                                // becomes -1 and the filter below drops the contact; a converted
                                // value that is itself -1 is dropped the same way.
                                if (it == null) NOT_VALID else it
                            }
                    contactConvert(it, phone)
                }
                .filter {
                    // Drop contacts whose phone number could not be parsed
                    it.phone != NOT_VALID
                }
    }


    /**
     * When firstName is null, displayName is used as the first name; lastName may stay null.
     */
    private fun contactConvert(contactR: ContactRaw, phone: Long): ContactModel {
        // username, photo and userId start as null, while clientId and lastUpdateTs are copied
        // from the raw row.
        return ContactModel(clientId = contactR.clientId,
                firstName = contactR.firstName ?: contactR.displayName,
                lastName = contactR.lastName,
                username = null,
                photo = null,
                phone = phone,
                userId = null,
                lastUpdateTs = contactR.lastUpdateTs)
    }

    companion object {
        /**
         * Sentinel marking a phone number that could not be parsed; it is used only to filter
         * contacts out.
         */
        private const val NOT_VALID = -1L
    }
}
