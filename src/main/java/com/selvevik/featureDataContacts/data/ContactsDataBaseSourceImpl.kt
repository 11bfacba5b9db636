/*
 * Implements the contacts database source over one Db, taking its DAOs once at construction and
 * passing each call to the matching DAO. Saving contacts deletes rows by phone number before
 * inserting. Counter lookups create a missing counter instead of returning null, and the timestamp
 * methods read and write a configuration value.
 */
package com.selvevik.featureDataContacts.data

import com.selvevik.db.Db
import com.selvevik.db.dao.ConfigurationDao
import com.selvevik.db.dao.ContactDao
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.dao.GroupDao
import com.selvevik.db.dao.PublicChannelDao
import com.selvevik.db.dao.UserDao
import com.selvevik.db.entity.channel.PublicChannel
import com.selvevik.db.entity.contacts.Contact
import com.selvevik.db.entity.contacts.ContactWithUser
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.shareui.UniqCounterId

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class ContactsDataBaseSourceImpl @Inject constructor(
    database: Db
) : ContactsDataBaseSource {

    /**
     * Each DAO is read from the database once, and later calls reuse these references.
     */
    private val counterDao: CounterDao = database.counterDao
    private val confD: ConfigurationDao = database.configurationDao
    private val contactD: ContactDao = database.contactDao
    private val userD: UserDao = database.userDao
    private val groupDao: GroupDao = database.groupDao

    private val publicChannelDao: PublicChannelDao = database.publicChannelDao

    override fun getConfLastUpdatePhoneBookTs(): Long {
        return confD.confLastUpdatePhoneBookTs()
    }

    override fun updateConfLastUpdatePhoneBookTs() {
        // Stores wall-clock epoch milliseconds, the unit that getConfLastUpdatePhoneBookTs
        // returns.
        confD.updateLastUpdatePhoneBookTs(System.currentTimeMillis())
    }

    override fun getAllContactSingle(): Single<List<Contact>> {
        return contactD.getAllEntitiesSingle()
    }

    override fun getAllContactFlowable(): Flowable<List<Contact>> {
        return contactD.getAllFlowable()
    }

    override fun getAllContactWithUser(): Single<List<ContactWithUser>> {
        return contactD.getContactWithUserListSingle()
    }

    override fun getAllContactWithUserFlowable(): Flowable<List<ContactWithUser>> {
        return contactD.getContactWithUserListFlowable()
    }

    override fun getContactsByParameter(param: String): Single<List<ContactWithUser>> {
        return contactD.getContactByParameter(param)
    }

    override fun getContactsByParameterFlowable(param: String): Flowable<List<ContactWithUser>> {
        return contactD.getContactByParameterFlowable(param)
    }

    override fun saveContacts(list: List<Contact>) {
        // Only contacts with a userId have their phone numbers deleted first; the delete runs
        // before the insert so it cannot remove rows this call writes. Example: for three
        // contacts, two with a userId, rows for those two phones are deleted, then all three are
        // inserted.
        contactD.deleteByPhoneNumbers(list.filter { it.userId != null }
            .map { it.phone.toString() })
        contactD.insertEntities(list)
    }

    override fun deleteContact(userId: Long) {
        val dbUser = userD.getEntityById(userId)

        dbUser?.let {
            TODO("Don't implement")
        }
    }

    override fun savePublicChannels(publicChannels: List<PublicChannel>) {
        publicChannelDao.insertEntities(publicChannels)
    }

    override fun saveContacts(vararg contacts: Contact) {
        // Converts the varargs to a list so both overloads share one save path.
        saveContacts(contacts.toList())
    }

    override fun getCounterIdByUserId(userId: Long): UniqCounterId {
        // Uses the get-or-create P2P counter, so looking up a user with no counter creates one,
        // and its uniq value is then wrapped.
        return UniqCounterId(counterDao.getOrCreateP2P(userId).uniq)
    }

    /**
     * Narrows the interface's nullable return type to non-null, which Kotlin allows in an
     * override.
     */
    override fun getCounterByGroupId(groupId: Long): Counter {
        return counterDao.getOrCreateGroup(groupId)
    }

    override fun getCounterByUserId(userId: Long): Counter {
        return counterDao.getOrCreateP2P(userId)
    }

    override fun getP2pGroupIdByUserId(userId: Long): Long? {
        // Null when no counter matches the opponent; otherwise that counter's groupId.
        return counterDao.getByOpponentId(userId)?.groupId
    }

    override fun getGroup(groupId: Long): Group? {
        return groupDao.getEntityById(groupId)
    }

    override fun createP2PGroup(userId: Long, groupId: Long): Counter {
        // Passes groupId to the two-argument getOrCreateP2P overload.
        return counterDao.getOrCreateP2P(userId, groupId)
    }
}
