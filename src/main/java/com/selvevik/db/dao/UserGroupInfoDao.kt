/*
 * Reads users together with their user_group_info rows, joining users.user_id to
 * user_group_info.userId, either as an observed stream or as a one-time list.
 */
package com.selvevik.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.selvevik.db.dao.base.EntityDao
import com.selvevik.db.dao.base.selectLeftJoin
import com.selvevik.db.entity.counter.UserWithInfo
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.user.UserGroupInfo

import io.reactivex.Flowable

@Dao
abstract class UserGroupInfoDao : EntityDao<UserGroupInfo>() {

    override fun getTableName(): String = "user_group_info"

    override fun getPrimaryKey(): String = "userId"

    /**
     * A row whose userId already exists is replaced rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUserGroupInfo(person: UserGroupInfo)

    /**
     * Both tables are observed, so a change to either users or user_group_info re-emits the joined
     * list.
     */
    @RawQuery(observedEntities = [UserGroupInfo::class, User::class])
    protected abstract fun getUsersWithInfoFlowable(query: SimpleSQLiteQuery): Flowable<List<UserWithInfo>>

    @RawQuery
    protected abstract fun getUsersWithInfo(query: SimpleSQLiteQuery): List<UserWithInfo>

    fun getUsersWithInfoFlowable(): Flowable<List<UserWithInfo>> {
        return getUsersWithInfoFlowable(queryUsersWithInfo())
    }

    fun getUsersWithInfo(): List<UserWithInfo> {
        return getUsersWithInfo(queryUsersWithInfo())
    }

    /**
     * Both public reads use this one query, so they return the same rows.
     */
    private fun queryUsersWithInfo() = selectLeftJoin(
        "users",
        "user_id",
        "user_group_info",
        "userId"
    )
}
