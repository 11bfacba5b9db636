/*
 * Reads the device phone book synchronously as a list of contact models.
 */
package com.selvevik.featureDataContacts.data

import com.selvevik.featureDataContacts.data.model.ContactModel

interface LocalSource {

    fun getContacts(): List<ContactModel>

}
