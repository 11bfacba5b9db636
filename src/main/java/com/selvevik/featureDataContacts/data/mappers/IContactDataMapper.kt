/*
 * Defines the full contact mapping contract. The EntityMapper overrides fix the model, network and
 * database types to ContactModel, InputContact and Contact. The extra members add the
 * OutputContact reading path and batch conversion of users and public groups.
 */
package com.selvevik.featureDataContacts.data.mappers

import com.selvevik.core.mapper.EntityMapper
import com.selvevik.db.entity.channel.PublicChannel
import com.selvevik.db.entity.contacts.Contact
import com.selvevik.featureDataContacts.data.model.ContactModel
import com.selvevik.network.api.models.InputContact
import com.selvevik.network.api.models.OutputContact
import com.selvevik.network.api.models.PublicGroupByWorkspace
import com.selvevik.network.api.models.User

interface IContactDataMapper : EntityMapper<ContactModel, InputContact, Contact> {
    override fun fromNetworkToData(network: InputContact): ContactModel
    /**
     * A second network source outside the EntityMapper type parameters, resolved as an overload by
     * argument type.
     */
    fun fromNetworkToData(network: OutputContact): ContactModel
    override fun fromDbToData(db: Contact): ContactModel
    override fun fromDataToNetwork(data: ContactModel): InputContact
    override fun fromDataToDb(data: ContactModel): Contact
    fun toUserDb(network: List<User>): List<com.selvevik.db.entity.user.User>
    fun toPublicChannelDb(network: List<PublicGroupByWorkspace>): List<PublicChannel>
}
