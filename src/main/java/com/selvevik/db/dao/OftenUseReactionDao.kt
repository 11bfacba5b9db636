/*
 * Keeps reactions with a use count, built on ProtectedEntityDao instead of EntityDao. Reads return
 * the highest counts first, up to a limit, or look up one reaction by its symbol.
 */
package com.selvevik.db.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.selvevik.db.dao.base.OrderDESC
import com.selvevik.db.dao.base.ProtectedEntityDao
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.limit
import com.selvevik.db.dao.base.orderBy
import com.selvevik.db.dao.base.select
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.entity.reactions.OftenUsedReaction

import io.reactivex.Single

@Dao
abstract class OftenUseReactionDao : ProtectedEntityDao<OftenUsedReaction>() {
    override fun getTableName() = "ofter_use_reaction"
    override fun getPrimaryKey() = "id"

    fun insertOftenReaction(reaction: OftenUsedReaction) {
        insertEntities(reaction)
    }

    /**
     * With limit 5, the five rows with the highest count are returned. The Single reads once and
     * does not follow later changes.
     */
    fun getOftenReactions(limit: Int): Single<List<OftenUsedReaction>>
            = getAllSingle(select(this, orderBy(this, OrderDESC("count")), limit(this, limit)))

    fun getReactionBySymbol(symbol: String) = getEntity(selectWhere(this,
            equal(this, "symbol", symbol)
    ))

    @RawQuery
    protected abstract fun getAllSingle(selectQuery: SimpleSQLiteQuery): Single<List<OftenUsedReaction>>
}
