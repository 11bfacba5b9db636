/*
 * Keeps contacts, workspace members, public channels and chat counters in step between the server
 * and the local database, as RxJava streams. Writes go to the server first through the network
 * source, and the database changes only when that call succeeds. Reads come from the database
 * source and pass through the mapper decorator, which converts between network, database and data
 * models. The accounts store is touched only when members are imported, to refresh the signed-in
 * user's profile.
 */
package com.selvevik.featureDataContacts.data

import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureDataContacts.data.mappers.ContactConverterDecorator
import com.selvevik.featureDataContacts.data.model.ContactModel
import com.selvevik.featureDataUsers.data.UserDataBaseSource
import com.selvevik.shareui.UniqCounterId

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class ContactsRepositoryImpl @Inject constructor(private val accountsStore: AccountsStore,
                                                 private val dataBaseSource: ContactsDataBaseSource,
                                                 private val networkSource: ContactsNetworkSource,
                                                 private val localSource: LocalSource,
                                                 private val mapper: ContactConverterDecorator,
                                                 private val userDataBaseSource: UserDataBaseSource) : ContactsRepository {

    /**
     * fromCallable waits to read the phone book until something subscribes, and any exception
     * thrown by the local source reaches the subscriber as an error.
     */
    override fun getContactsFromPhoneBook(): Single<List<ContactModel>> {
        return Single.fromCallable { localSource.getContacts() }

    }

    /**
     * The returned list is built from the server's response, not from the argument, so it carries
     * whatever the server sent back for each imported contact.
     */
    override fun importContacts(contacts: List<ContactModel>): Single<List<ContactModel>> {
        return networkSource.importContacts(contacts.map { mapper.fromDataToNetwork(it) })
                .map { imported ->
                    val result = imported.contacts.map { mapper.fromNetworkToData(it) }
                    // These steps run inside map, so if saving throws, the Single fails and the
                    // phone-book timestamp is not updated.
                    dataBaseSource.saveContacts(result.map { mapper.fromDataToDb(it) })
                    dataBaseSource.updateConfLastUpdatePhoneBookTs()
                    result
                }
    }

    /**
     * This emits true whenever the member fetch succeeds, and false is never emitted; a failed
     * fetch or save ends the stream with an error instead.
     */
    override fun importMembers(): Single<Boolean> {
        return networkSource.getWorkspaceMembers()
                .map { users ->
                    userDataBaseSource.saveUsers(mapper.toUserDb(users))
                    // The profile is refreshed only when an account is signed in and that
                    // account's id appears among the fetched members.
                    accountsStore.getCurrentUserAccount()?.let { currentUser ->

                        // Refresh the current account with the data of the matching workspace member
                        users
                                .firstOrNull { it.id == accountsStore.getCurrentUserAccount()?.id }
                                ?.run {
                                    // Each name falls back from the member to the current account
                                    // and then to an empty string; jobTitle, description and photo
                                    // are copied from the member as they are, so null values
                                    // replace stored ones.
                                    accountsStore
                                            .updateCurrentAccount(firstName = firstName
                                                    ?: currentUser.firstName
                                                    ?: "",
                                                    lastName = lastName ?: currentUser.lastName
                                                            ?: "",
                                                    jobTitle = jobTitle,
                                                    email = email ?: currentUser.email,
                                                    phone = phone ?: currentUser.phone,
                                            description = description,
                                                    photo = photo)
                                }
                    }
                    true
                }
    }

    override fun importPublicChannels(): Single<Boolean> {
        return networkSource.getWorkspacePublicChannels()
                .map {
                    // The whole fetched list is saved in one call, and true is emitted once that
                    // save returns.
                    dataBaseSource.savePublicChannels(mapper.toPublicChannelDb(it))
                    true
                }
    }

    override fun deleteContact(userId: Long): Single<Boolean> {
        return networkSource.deleteContact(userId)
                .doOnSuccess {
                    dataBaseSource.deleteContact(userId)
                }
    }

    override fun getAllContacts(): Single<List<ContactModel>> {
        return dataBaseSource.getAllContactSingle()
                .map { r -> r.map { mapper.fromDbToData(it) } }
    }

    override fun getAllContactsFlowable(): Flowable<List<ContactModel>> {
        return dataBaseSource.getAllContactFlowable()
                .map { r -> r.map { mapper.fromDbToData(it) } }
    }

    /**
     * These queries join contacts with user rows, so they go through convert rather than
     * fromDbToData.
     */
    override fun getAllContactWithUser(): Single<List<ContactModel>> {
        return dataBaseSource.getAllContactWithUser()
                .map { r -> r.map { mapper.convert(it) } }
    }

    override fun getAllContactWithUserFlowable(): Flowable<List<ContactModel>> {
        return dataBaseSource.getAllContactWithUserFlowable()
                .map { r -> r.map { mapper.convert(it) } }
    }

    override fun getContactsByParameter(param: String): Single<List<ContactModel>> {
        return dataBaseSource.getContactsByParameter(param)
                .map { r -> r.map { mapper.convert(it) } }
    }

    override fun getContactsByParameterFlowable(param: String): Flowable<List<ContactModel>> {
        return dataBaseSource.getContactsByParameterFlowable(param)
                .map { r -> r.map { mapper.convert(it) } }
    }

    override fun getCounterIdByUserId(userId: Long): Single<UniqCounterId> {
        return Single.fromCallable { dataBaseSource.getCounterIdByUserId(userId) }
    }

    override fun getCounterByUserId(userId: Long): Single<Counter> {
        return Single.fromCallable { dataBaseSource.getCounterByUserId(userId) }
    }

    override fun getCounterByGroupId(groupId: Long): Single<Counter> {
        return Single.fromCallable { dataBaseSource.getCounterByGroupId(groupId) }
    }

    /**
     * If no counter exists for this user, the non-null assertion throws inside the callable and
     * the Single ends with that error.
     */
    override fun getP2pGroupIdWithNotification(userId: Long): Single<NotificationType> {
        return Single.fromCallable { dataBaseSource.getCounterByUserId(userId)!!.notificationType }
    }

    override fun joinGroupByGroupId(groupId: Long): Single<Boolean> {

        return networkSource.getGroupById(groupId)
                .flatMap {
                    // A group with a null or blank invite code gives false without trying to join;
                    // otherwise the code is used just as an invite link would be.
                    if (!it.inviteCode.isNullOrBlank()) {
                        joinGroup(it.inviteCode.orEmpty())
                    } else {
                        Single.just(false)
                    }
                }

    }

    override fun joinGroup(inviteLink: String): Single<Boolean> {
        // The server's reply is thrown away, so success always maps to true and any failure
        // arrives as an error.
        return networkSource.joinGroup(inviteLink)
                .map { true }
    }

    override fun createP2PGroup(userId: Long): Single<Counter> {
        // The group id from the server is asserted non-null and stored locally for this user, and
        // the resulting Counter is emitted.
        return networkSource.createP2PGroup(userId)
                .map { dataBaseSource.createP2PGroup(userId, it.groupId!!) }
    }

    companion object {
        private const val NOT_EXIST = -1L
    }
}
