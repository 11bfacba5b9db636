/*
 * Converts contacts between network payloads, database rows and the shared contact model. It also
 * turns network users and public groups into their database entities. Each method is a
 * field-by-field copy with no shared state, so the calls can run in any order.
 */
package com.selvevik.featureDataContacts.data.mappers

import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.channel.PublicChannel
import com.selvevik.db.entity.contacts.Contact
import com.selvevik.featureDataContacts.data.model.ContactModel
import com.selvevik.network.api.models.InputContact
import com.selvevik.network.api.models.OutputContact
import com.selvevik.network.api.models.PublicGroupByWorkspace
import com.selvevik.network.api.models.User

class ContactDataMapper  : IContactDataMapper {
    /**
     * The input payload has no username, photo or user id, so those fields stay null in the model.
     */
    override fun fromNetworkToData(network: InputContact): ContactModel {
        return ContactModel(
            clientId = network.clientId,
            firstName = network.firstName,
            lastName = network.lastName,
            username = null,
            photo = null,
            phone = network.phone,
            userId = null
        )
    }

    /**
     * The stored contact has no username, so the model gets null; every other field is copied
     * directly.
     */
    override fun fromDbToData(db: Contact): ContactModel {
        return ContactModel(
            clientId = db.clientId,
            firstName = db.firstName,
            lastName = db.lastName,
            username = null,
            photo = db.photo,
            phone = db.phone,
            userId = db.userId
        )
    }

    /**
     * Throws NullPointerException when firstName is null; username, photo and userId are dropped
     * because the input payload has no place for them.
     */
    override fun fromDataToNetwork(data: ContactModel): InputContact {
        return InputContact(
            firstName = data.firstName!!,
            phone = data.phone,
            clientId = data.clientId,
            lastName = data.lastName
        )
    }

    /**
     * The row key falls back from clientId to userId and then to -1. For example, clientId null
     * with userId 42 gives 42, and both null gives -1.
     */
    override fun fromDataToDb(data: ContactModel): Contact {
        return Contact(
            clientId = data.clientId ?: data.userId ?: -1L,
            phone = data.phone,
            firstName = data.firstName,
            lastName = data.lastName,
            photo = data.photo,
            userId = data.userId
        )
    }

    /**
     * Unlike the InputContact overload, this one also carries username, photo and userId.
     */
    override fun fromNetworkToData(network: OutputContact): ContactModel {
        return ContactModel(
            clientId = network.clientId,
            firstName = network.firstName,
            lastName = network.lastName,
            username = network.username,
            photo = network.photo,
            phone = network.phone,
            userId = network.userId
        )
    }

    /**
     * Null text fields become empty strings, except lastName, phone, email and photo. Each user
     * starts offline with lastSeenTimestamp -1. UserRole.valueOf matches names exactly, including
     * case, and throws IllegalArgumentException for a name that matches no constant, which fails
     * the whole list.
     */
    override fun toUserDb(network: List<User>): List<com.selvevik.db.entity.user.User> {
        return network.map { user ->
            com.selvevik.db.entity.user.User(
                id = user.id,
                username = user.username ?: "",
                description = user.description ?: "",
                jobTitle = user.jobTitle ?: "",
                firstName = user.firstName ?: "",
                lastName = user.lastName,
                phone = user.phone,
                email = user.email,
                photo = user.photo,
                inactive = user.inactive,
                isOnline = false,
                lastSeenTimestamp = -1L,
                // A missing or blank workspace role maps to a plain user
                role = user.workspaceRole?.value?.takeIf { !it.isNullOrBlank() }?.let { value ->
                    UserRole.valueOf(value)
                } ?: UserRole.USER,
                isDeactivated = user.deleted
            )

        }
    }

    /**
     * Copies each public group into a channel row in the same order, one for one.
     */
    override fun toPublicChannelDb(network: List<PublicGroupByWorkspace>): List<PublicChannel> {
        return network.map {
            PublicChannel(
                groupId = it.groupId,
                workspaceId = it.workspaceId,
                name = it.name,
                participantCount = it.participantCount,
                description = it.description,
                image = it.image
            )
        }
    }
}
