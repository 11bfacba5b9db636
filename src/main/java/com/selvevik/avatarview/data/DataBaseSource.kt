/*
 * Declares the reactive reads the avatar repository relies on: groups, contacts and counters by
 * id, contacts by user, and the current account. All of them return Flowables except
 * loadContactByUserSingle, which returns a Single.
 */
package com.selvevik.avatarview.data

import com.selvevik.db.entity.contacts.Contact
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.keystore.UserAccount
import io.reactivex.Flowable
import io.reactivex.Single

interface DataBaseSource {

    fun loadGroup(groupId: Long): Flowable<Group>

    fun loadContact(contactId: Long): Flowable<Contact>

    fun loadContactByUserSingle(userId: Long): Single<Contact>

    fun loadContactByUser(userId: Long): Flowable<Contact>

    fun loadCounterByGroupId(groupId: Long): Flowable<Counter>

    fun loadCounterByCounterUniq(uniqCounterId: Long): Flowable<Counter>

    fun currentAccount(): Flowable<UserAccount>
}
