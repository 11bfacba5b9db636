/*
 * Defines the local database operations for contacts, public channels, counters and groups, in
 * one-shot Single and streaming Flowable forms; the implementation in this package hands each call
 * to a DAO.
 */
package com.selvevik.featureDataContacts.data

import com.selvevik.db.entity.channel.PublicChannel
import com.selvevik.db.entity.contacts.Contact
import com.selvevik.db.entity.contacts.ContactWithUser
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.shareui.UniqCounterId

import io.reactivex.Flowable
import io.reactivex.Single

interface ContactsDataBaseSource {

    fun saveContacts(vararg contacts: Contact)
    fun saveContacts(list: List<Contact>)
    fun getAllContactSingle(): Single<List<Contact>>
    fun getAllContactFlowable(): Flowable<List<Contact>>
    fun getAllContactWithUser(): Single<List<ContactWithUser>>
    fun getAllContactWithUserFlowable(): Flowable<List<ContactWithUser>>
    fun getContactsByParameter(param: String): Single<List<ContactWithUser>>
    fun getContactsByParameterFlowable(param: String): Flowable<List<ContactWithUser>>
    /**
     * Pairs with the next method, which stores the current time in milliseconds, so callers can
     * read back when that update was last recorded.
     */
    fun getConfLastUpdatePhoneBookTs(): Long
    fun updateConfLastUpdatePhoneBookTs()
    fun deleteContact(userId: Long)
    fun savePublicChannels(publicChannels: List<PublicChannel>)
    fun getCounterIdByUserId(userId: Long): UniqCounterId
    /**
     * Declared nullable, but the implementation in this package narrows these to non-null
     * get-or-create results.
     */
    fun getCounterByGroupId(groupId: Long): Counter?
    fun getCounterByUserId(userId: Long): Counter?
    fun getP2pGroupIdByUserId(userId: Long): Long?
    fun getGroup(groupId: Long): Group?
    fun createP2PGroup(userId: Long, groupId: Long): Counter
}
