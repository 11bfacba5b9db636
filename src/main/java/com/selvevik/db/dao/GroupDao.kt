/*
 * Queries and updates the groups table, keyed by group_id, through the query helpers and Room raw
 * queries. Reads come back as a Flowable, a Single or a nullable Group. The pin updates read the
 * group and copy it with a new pinnedMessageCount. They then write it back with updateEntities.
 */
package com.selvevik.db.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.selvevik.db.dao.base.EntityDao
import com.selvevik.db.dao.base.OrderASC
import com.selvevik.db.dao.base.assembly
import com.selvevik.db.dao.base.like
import com.selvevik.db.dao.base.orderBy
import com.selvevik.db.dao.base.select
import com.selvevik.db.dao.base.selectById
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.entity.group.Group

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class GroupDao : EntityDao<Group>() {
    override fun getTableName() = "groups"
    override fun getPrimaryKey() = "group_id"

    fun getAllFlowable(): Flowable<List<Group>> = getAllFlowable(select(this))

    /**
     * Returns groups whose name matches the like condition on query, sorted by name ascending. The
     * result emits again whenever Group changes.
     */
    fun getAllGroupsByQuery(query: String): Flowable<List<Group>>
            = getAllFlowable(selectWhere(this,
            assembly(this, like(this, "name", query)),
            orderBy(this, OrderASC("name"))))

    fun getByIdFlowable(id: Long): Flowable<Group> = getByIdFlowable(selectById(this, id))

    fun getByIdSingle(id: Long): Single<Group> = getByIdSingle(selectById(this, id))

    /**
     * A null chat id gives null without querying the database.
     */
    fun getGroupById(chatId: Long?): Group? = if (chatId != null) getEntity(chatId, getPrimaryKey()) else null

    /**
     * A group that is not stored is skipped and nothing is inserted. Otherwise the count goes up
     * by one.
     */
    open fun updateGroupAfterAddPinMessage(chatId: Long) {
        getGroupById(chatId)?.let {
            updateEntities(it.copy(pinnedMessageCount = it.pinnedMessageCount + 1))
        }
    }

    /**
     * The count never goes below zero: 3 becomes 2, while 1 or 0 become 0.
     */
    open fun updateGroupAfterDeletePinMessage(chatId: Long) {
        getGroupById(chatId)?.let {
            updateEntities(it.copy(
                    pinnedMessageCount = if (it.pinnedMessageCount <= 1) 0
                                         else it.pinnedMessageCount - 1))
        }
    }


    @RawQuery(observedEntities = [Group::class])
    protected abstract fun getAllFlowable(selectQuery: SimpleSQLiteQuery): Flowable<List<Group>>

    @RawQuery(observedEntities = [Group::class])
    protected abstract fun getByIdFlowable(selectQuery: SimpleSQLiteQuery): Flowable<Group>

    @RawQuery(observedEntities = [Group::class])
    protected abstract fun getByIdSingle(selectQuery: SimpleSQLiteQuery): Single<Group>
}
