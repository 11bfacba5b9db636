/*
 * Declares local user storage: contact lookups by query as a one-shot Single or an observed
 * Flowable, block flags in both directions, saving users, reads by id, and updates to online
 * status, deactivation and workspace role.
 */
package com.selvevik.featureDataUsers.data

import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.user.User

import io.reactivex.Flowable
import io.reactivex.Single

interface UserDataBaseSource {

    fun getAllUsersWhoInTheContacts(query: String): Single<List<User>>

    fun getAllUsersWhoInTheContactsFlowable(query: String): Flowable<List<User>>

    fun blockUser(userId: Long)

    fun unblockUser(userId: Long)

    /**
     * blockedByUser and unblockByUser set a different flag from the one that blockUser and
     * unblockUser set.
     */
    fun blockedByUser(userId: Long)

    fun unblockByUser(userId: Long)

    fun saveUsers(users: List<User>)

    fun saveUser(user: User) : User

    fun getUserFlowable(userId: Long): Flowable<User>

    fun getUser(userId: Long): User?

    fun getUserSingle(userId: Long): Single<User>

    fun findAndUpdateUsersOnlineStatus(userIds: List<Long>, timestamp: Long)

    fun findAndUpdateUserOnlineStatus(userId: Long, timestamp: Long, isOnline: Boolean)

    fun changeUserDeactivatedState(userId: Long, isDeactivated: Boolean)

    fun updateUserWorkspaceRole(userId: Long, newRole: UserRole)

}
