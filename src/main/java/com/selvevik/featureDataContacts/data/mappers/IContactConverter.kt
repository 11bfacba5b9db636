/*
 * Declares conversion between contact models, database user rows and joined contact-user rows.
 */
package com.selvevik.featureDataContacts.data.mappers

import com.selvevik.db.entity.contacts.ContactWithUser
import com.selvevik.db.entity.user.User
import com.selvevik.featureDataContacts.data.model.ContactModel

interface IContactConverter {
    fun convert(data: ContactModel): User
    fun convert(data: ContactWithUser): ContactModel
}
