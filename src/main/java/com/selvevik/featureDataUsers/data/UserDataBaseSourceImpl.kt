/*
 * Implements local user storage by passing every call to the database's user DAO, which is taken
 * once from Db. Each block and unblock pair shares a private helper that passes a fixed true or
 * false, and the two block directions write separate flags. Only the Flowable and Single lookups
 * by id get subscribeOn(io) here. The other calls run wherever the caller or the DAO places them.
 */
package com.selvevik.featureDataUsers.data

import com.selvevik.db.Db
import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.user.User

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import toothpick.InjectConstructor

@InjectConstructor
class UserDataBaseSourceImpl(private val db: Db) : UserDataBaseSource {

    /**
     * Read once at construction, so the same DAO instance serves every call.
     */
    private val userD = db.userDao

    override fun getAllUsersWhoInTheContacts(query: String): Single<List<User>> {
        return userD.getAllUsersWhoInTheContacts(query)
    }

    override fun getAllUsersWhoInTheContactsFlowable(query: String): Flowable<List<User>> {
        return userD.getAllUsersWhoInTheContactsFlowable(query)
    }

    override fun blockUser(userId: Long) {
        changeUserStatus(userId, true)
    }

    override fun unblockUser(userId: Long) {
        changeUserStatus(userId, false)
    }

    /**
     * Shared by blockUser, which passes true, and unblockUser, which passes false;
     * changeBlockedStatus writes the other flag.
     */
    private fun changeUserStatus(userId: Long, blocked: Boolean) = userD.updateBlockedByMeStatus(userId, blocked)

    override fun blockedByUser(userId: Long) {
        changeBlockedStatus(userId, true)
    }

    override fun unblockByUser(userId: Long) {
        changeBlockedStatus(userId, false)
    }

    private fun changeBlockedStatus(userId: Long, blocked: Boolean) =
        userD.updateBlockedByOpponentStatus(userId, blocked)

    /**
     * map is used only for its side effect. Users are saved one at a time in list order, the
     * returned users are dropped, and an empty list writes nothing.
     */
    override fun saveUsers(users: List<User>) {
        users.map {
            userD.saveUser(it)
        }
    }

    override fun saveUser(user: User) : User {
        return userD.saveUser(user)
    }

    override fun getUserFlowable(userId: Long): Flowable<User> {
        // subscribeOn(io) moves the DAO subscription off the caller's thread.
        return userD.getByIdFlowable(userId).subscribeOn(Schedulers.io())
    }

    override fun getUser(userId: Long): User? {
        return userD.getUserById(userId)
    }

    override fun getUserSingle(userId: Long): Single<User> {
        return userD.getEntityByIdSingle(userId).subscribeOn(Schedulers.io())
    }

    /**
     * All ids get the same timestamp in one DAO call; unlike the single-user variant, no online
     * flag is passed.
     */
    override fun findAndUpdateUsersOnlineStatus(userIds: List<Long>, timestamp: Long) {
        userD.updateOnlineStatus(userIds, timestamp)
    }

    /**
     * The argument order differs from the DAO call: isOnline comes before timestamp.
     */
    override fun findAndUpdateUserOnlineStatus(userId: Long, timestamp: Long, isOnline: Boolean) {
        userD.updateOnlineStatus(userId, isOnline, timestamp)
    }

    override fun changeUserDeactivatedState(userId: Long, isDeactivated: Boolean) {
        userD.updateDeactivatedState(userId, isDeactivated)
    }

    override fun updateUserWorkspaceRole(userId: Long, newRole: UserRole) {
        userD.updateRole(userId, newRole)
    }

}
