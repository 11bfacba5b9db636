/*
 * Reads public channels from "public_channels", either every row or only the rows whose name
 * matches a search string. The no-argument getAllSingle builds a plain select and hands it to the
 * Room raw-query overload of the same name. The search builds a filtered, sorted query through the
 * same overload.
 */
package com.selvevik.db.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.selvevik.db.dao.base.EntityDao
import com.selvevik.db.dao.base.assembly
import com.selvevik.db.dao.base.like
import com.selvevik.db.dao.base.orderBy
import com.selvevik.db.dao.base.select
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.dao.base.OrderASC
import com.selvevik.db.entity.channel.PublicChannel
import io.reactivex.Single

@Dao
abstract class PublicChannelDao : EntityDao<PublicChannel>() {

    override fun getTableName(): String = "public_channels"

    override fun getPrimaryKey(): String = "group_id"

    /**
     * Kotlin picks between the two getAllSingle overloads by their parameters.
     */
    fun getAllSingle(): Single<List<PublicChannel>> = getAllSingle(select())

    @RawQuery
    abstract fun getAllSingle(query: SimpleSQLiteQuery): Single<List<PublicChannel>>

    /**
     * The matches are sorted ascending by name.
     */
    fun getAllPublicChannelsByQuery(query: String): Single<List<PublicChannel>> =
        getAllSingle(selectWhere(assembly(like("name", query)), orderBy(OrderASC("name"))))

}
