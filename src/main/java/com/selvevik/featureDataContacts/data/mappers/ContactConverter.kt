/*
 * Maps between the contact model and the database user row in both directions. A model becomes a
 * user marked as in contacts, offline and with the plain user role. A joined contact row becomes a
 * model built from the linked user when one is present, and otherwise from the stored contact
 * alone.
 */
package com.selvevik.featureDataContacts.data.mappers

import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.contacts.ContactWithUser
import com.selvevik.db.entity.user.User
import com.selvevik.featureDataContacts.data.model.ContactModel

class ContactConverter : IContactConverter {
    companion object {
        /**
         * Phone value placed in the model when the linked user has no phone, because the model's
         * phone cannot be null.
         */
        private const val PHONE_HIDDEN = -1L
    }

    /**
     * Requires userId to be non-null, or the !! throws NullPointerException; a null username or
     * first name becomes an empty string.
     */
    override fun convert(data: ContactModel): User {
        return User(
            id = data.userId!!,
            username = data.username ?: "",
            jobTitle = null,
            firstName = data.firstName ?: "",
            lastName = data.lastName,
            phone = data.phone,
            photo = data.photo,
            inactive = false,
            inContacts = true,
            isOnline = false,
            lastSeenTimestamp = -1L,
            role = UserRole.USER
        )
    }

    /**
     * With a linked user, the names, photo, phone and id come from that user and only clientId
     * from the contact row; without one, everything comes from the contact row and username is set
     * to "".
     */
    override fun convert(data: ContactWithUser): ContactModel {
        return data.user?.let {
            ContactModel(
                clientId = data.contact.clientId,
                firstName = it.firstName,
                lastName = it.lastName,
                username = it.username,
                photo = it.photo,
                phone = it.phone ?: PHONE_HIDDEN,
                userId = it.id
            )
        } ?: ContactModel(
            clientId = data.contact.clientId,
            firstName = data.contact.firstName,
            lastName = data.contact.lastName,
            username = "",
            photo = data.contact.photo,
            phone = data.contact.phone,
            userId = data.contact.userId
        )
    }
}
