/*
 * Declares the data contract for contacts, counters, groups and public channels, with every
 * operation returned as an RxJava Single or Flowable that callers subscribe to. Each Single emits
 * one result or an error, while the Flowable variants can emit updated lists over time.
 */
package com.selvevik.featureDataContacts.data

import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.counter.Counter
import com.selvevik.featureDataContacts.data.model.ContactModel
import com.selvevik.shareui.UniqCounterId
import io.reactivex.Flowable
import io.reactivex.Single

interface ContactsRepository {

    fun getAllContactWithUser(): Single<List<ContactModel>>
    fun getAllContactsFlowable(): Flowable<List<ContactModel>>
    fun getAllContactWithUserFlowable(): Flowable<List<ContactModel>>
    fun getAllContacts(): Single<List<ContactModel>>
    fun getContactsByParameter(param: String): Single<List<ContactModel>>
    fun getContactsByParameterFlowable(param: String): Flowable<List<ContactModel>>

    fun getCounterByUserId(userId: Long): Single<Counter>
    fun getCounterByGroupId(groupId: Long): Single<Counter>
    fun getP2pGroupIdWithNotification(userId: Long): Single<NotificationType>
    fun getCounterIdByUserId(userId: Long): Single<UniqCounterId>
    fun createP2PGroup(userId: Long): Single<Counter>
    fun importMembers(): Single<Boolean>
    fun importPublicChannels(): Single<Boolean>
    fun joinGroup(inviteLink: String): Single<Boolean>
    fun joinGroupByGroupId(groupId: Long): Single<Boolean>

    /**
     * Reading the phone book and importing are separate steps: importContacts takes a list of
     * ContactModel and returns a list, so the phone-book result can be passed straight in.
     */
    fun getContactsFromPhoneBook(): Single<List<ContactModel>>
    fun importContacts(contacts: List<ContactModel>): Single<List<ContactModel>>

    fun deleteContact(userId: Long): Single<Boolean>

}
