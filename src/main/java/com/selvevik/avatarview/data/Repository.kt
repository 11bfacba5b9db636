/*
 * Declares the avatar repository. Its load methods return AvatarDataModel streams built from a
 * counter, a group, a group or user pair, users, a contact or the current account. It also offers
 * a raw contact lookup and a last-seen query that returns a Single.
 */
package com.selvevik.avatarview.data

import com.selvevik.db.entity.contacts.Contact
import com.selvevik.network.api.models.LastSeenResponse
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface Repository {

    fun loadAvatarDataOpponentOrGroupByUniqCounter(uniqCounterId: Long): Flowable<AvatarDataModel>

    fun loadAvatarDataOpponentOrGroupByGroupId(groupId: Long): Flowable<AvatarDataModel>

    fun loadAvatarDataByGroupOrUser(groupId: Long?, userId: Long?): Flowable<AvatarDataModel>

    /**
     * groupId defaults to null, so callers can load a user without naming a group.
     */
    fun loadUser(opponentId: Long, groupId: Long? = null): Flowable<AvatarDataModel>

    fun loadUsers(opponentIds: LongArray, groupId: Long?): Flowable<List<AvatarDataModel>>

    fun loadContactById(userId: Long): Flowable<Contact>

    fun loadContact(contactId: Long): Flowable<AvatarDataModel>

    fun loadLastSeen(userId: Long, workspaceId: Long): Single<LastSeenResponse>

    fun currentAccount(): Flowable<AvatarDataModel>

    fun addDisposable(action: (Disposable) -> Unit): Unit
}
