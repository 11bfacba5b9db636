/*
 * Implements DataBaseSource by passing each read to a DAO taken from Db, or to the AccountsStore
 * for the current account. The DAOs are read once in the constructor and kept as fields. Most
 * queries add subscribeOn(Schedulers.io()), so subscription starts on the IO scheduler. The
 * counter-by-group, contact-by-id and current-account streams leave scheduling to the DAO, the
 * store or the caller.
 */
package com.selvevik.avatarview.data

import com.selvevik.db.Db
import com.selvevik.db.dao.ContactDao
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.dao.GroupDao
import com.selvevik.db.entity.contacts.Contact
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class DataBaseSourceImpl(
    db: Db,
    private val accStore: AccountsStore,
) : DataBaseSource {

    /**
     * Taken from Db once at construction; every later read reuses these references.
     */
    private val groupDao: GroupDao = db.groupDao
    private val counterDao: CounterDao = db.counterDao
    private val contactDao: ContactDao = db.contactDao

    override fun loadCounterByGroupId(groupId: Long): Flowable<Counter> =
        counterDao.getByGroupIdFlowable(groupId)

    override fun loadCounterByCounterUniq(uniqCounterId: Long): Flowable<Counter> {
        return counterDao.getByIdFlowable(uniqCounterId)
            .subscribeOn(Schedulers.io())
    }

    override fun loadContact(contactId: Long): Flowable<Contact> {
        // The same contactId is passed as both DAO arguments.
        return contactDao.getByIdFlowable(contactId, contactId)
    }

    override fun loadContactByUserSingle(userId: Long): Single<Contact> {
        return contactDao.getContactByUserIdSingle(userId)
            .subscribeOn(Schedulers.io())
    }

    override fun loadContactByUser(userId: Long): Flowable<Contact> {
        return contactDao.getContactByUserId(userId)
            .subscribeOn(Schedulers.io())
    }

    override fun loadGroup(groupId: Long): Flowable<Group> {
        return groupDao.getByIdFlowable(groupId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returned as the store gives it, with no subscribeOn added.
     */
    override fun currentAccount(): Flowable<UserAccount> {
        return accStore.currentAccountObservable()
    }
}
