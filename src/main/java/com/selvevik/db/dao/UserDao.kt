/*
 * Reads and writes rows of the users table, keyed by user_id. It builds raw SQL through the base
 * query helpers and runs it through Room's RawQuery methods, either as observed Flowables or as
 * one-shot Singles. Writes go through saveUser, which merges with any stored row. The update
 * methods each read the stored user, copy it with one group of fields changed and write it back,
 * so an unknown user is skipped.
 */
package com.selvevik.db.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.selvevik.db.dao.base.OrderASC
import com.selvevik.db.dao.base.ProtectedEntityDao
import com.selvevik.db.dao.base.and
import com.selvevik.db.dao.base.assembly
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.like
import com.selvevik.db.dao.base.or
import com.selvevik.db.dao.base.orderBy
import com.selvevik.db.dao.base.select
import com.selvevik.db.dao.base.selectById
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.dao.base.whereIn
import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.user.User

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class UserDao : ProtectedEntityDao<User>() {

    override fun getTableName(): String = "users"
    override fun getPrimaryKey(): String = "user_id"

    /**
     * When no row has this id, the user is inserted. Otherwise the incoming data wins except for
     * the fields mergeUsers keeps, so an incoming copy with isOnline false cannot overwrite a
     * stored true. Returns the row as written.
     */
    open fun saveUser(user: User): User {
        val old = getUserById(user.id)
        return if (old == null) {
            insertEntities(user)
            user
        } else {
            mergeUsers(old, user).apply { updateEntities(this) }
        }
    }

    // Keeps the locally tracked contact, presence and block state of the stored user
    private fun mergeUsers(old: User, user: User) = user.copy(
        inContacts = old.inContacts,
        isOnline = old.isOnline,
        lastSeenTimestamp = old.lastSeenTimestamp,
        blockedByMe = old.blockedByMe,
        blockedByOpponent = old.blockedByOpponent
    )

    @RawQuery(observedEntities = [User::class])
    protected abstract fun getAllFlowable(query: SimpleSQLiteQuery): Flowable<List<User>>

    @RawQuery(observedEntities = [User::class])
    protected abstract fun getByIdFlowable(query: SimpleSQLiteQuery): Flowable<User>

    /**
     * Room re-runs the query on any change to users, and distinctUntilChanged drops a result equal
     * to the previous list, so subscribers see only real changes.
     */
    fun getAllFlowable(): Flowable<List<User>> = getAllFlowable(select()).distinctUntilChanged()

    /**
     * Room's Flowable for a single row emits nothing while the id has no row.
     */
    fun getByIdFlowable(id: Long): Flowable<User> = getByIdFlowable(selectById(id)).distinctUntilChanged()

    @RawQuery
    abstract fun getAllSingle(query: SimpleSQLiteQuery): Single<List<User>>

    fun getAllSingle(): Single<List<User>> = getAllSingle(select())

    fun getAllUsersWhoInTheContacts(param: String) = getAllSingle(queryBySearch(param))

    /**
     * Returns admins or owners that are not deactivated, ordered by first name. Booleans are
     * matched as the 0/1 integers Room stores.
     */
    fun getAllUserByAdminOrOwnerRole() = getAllFlowable(
        selectWhere(
            assembly(like("role", UserRole.ADMIN.name), or(), like("role", UserRole.OWNER.name)),
            and(),
            equal("isDeactivated", 0.toString()),
            orderBy(OrderASC("firstName"))
        )
    )

    fun getDeactivatedUsers() = getAllFlowable(
        selectWhere(
            equal("isDeactivated", 1.toString()),
            orderBy(OrderASC("firstName"))
        )
    )

    fun getUsers(ids: List<Long>) = getAllFlowable(
        selectWhere(whereIn("user_id", ids.map { it.toString() }))
    )

    fun getUsersSingle(ids: List<Long>) = getAllSingle(
        selectWhere(whereIn("user_id", ids.map { it.toString() }))
    )

    fun getAllUsersWhoInTheContactsFlowable(param: String) = getAllFlowable(queryBySearch(param))

    /**
     * A null id returns null without querying the database.
     */
    fun getUserById(userId: Long?): User? = userId?.let { getEntity(it, getPrimaryKey()) }

    fun contains(userId: Long) = getEntityById(userId) != null

    fun getAllUsersByQuery(query: String) = getAllSingle(
        selectWhere(
            assembly(like("firstName", query), or(), like("lastName", query)),
            orderBy(OrderASC("firstName"))
        )
    )

    /**
     * An unknown id is a no-op, as with the other single-user updates below.
     */
    open fun updateBlockedByMeStatus(userId: Long, blocked: Boolean) {
        getEntityById(userId)?.let { updateEntities(it.copy(blockedByMe = blocked)) }
    }

    open fun updateBlockedByOpponentStatus(userId: Long, blocked: Boolean) {
        getEntityById(userId)?.let { updateEntities(it.copy(blockedByOpponent = blocked)) }
    }

    open fun updateOnlineStatus(userId: Long, isOnline: Boolean, lastSeen: Long) {
        getEntityById(userId)?.let {
            updateEntities(it.copy(isOnline = isOnline, lastSeenTimestamp = lastSeen))
        }
    }

    /**
     * Rewrites every stored user. Those in onlineUsersIds become online, the rest become offline,
     * and all get the same lastSeen. For ids [1, 3] and stored users 1, 2 and 3, only user 2 ends
     * up offline.
     */
    open fun updateOnlineStatus(onlineUsersIds: List<Long>, lastSeen: Long) {
        getAllEntities().forEach { user ->
            updateEntities(
                user.copy(isOnline = onlineUsersIds.contains(user.id), lastSeenTimestamp = lastSeen)
            )
        }
    }

    open fun updateDeactivatedState(userId: Long, isDeactivated: Boolean) {
        getEntityById(userId)?.let { updateEntities(it.copy(isDeactivated = isDeactivated)) }
    }

    open fun updateRole(userId: Long, newRole: UserRole) {
        getEntityById(userId)?.let { updateEntities(it.copy(role = newRole)) }
    }

    /**
     * Shared by the Single and Flowable contact searches. It matches only rows with inContacts set
     * whose first or last name matches the query, ordered by first name.
     */
    private fun queryBySearch(query: String) = selectWhere(
        equal("inContacts", 1.toString()),
        and(),
        assembly(like("firstName", query), or(), like("lastName", query)),
        orderBy(OrderASC("firstName"))
    )
}
