/*
 * Keeps a list of recently found items in "recently_items". Both reads use one query that returns
 * the 20 rows with the highest id, newest first. saveFoundItem first deletes any earlier row with
 * the same related item id and type, so saving an item again leaves one row for it. clearOldItems
 * trims the table to those 20 rows by reading them, emptying the table and writing them back.
 */
package com.selvevik.db.dao

import androidx.room.Dao
import androidx.sqlite.db.SimpleSQLiteQuery
import com.selvevik.db.dao.base.EntityDao
import com.selvevik.db.dao.base.and
import com.selvevik.db.dao.base.delete
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.limit
import com.selvevik.db.dao.base.orderBy
import com.selvevik.db.dao.base.select
import com.selvevik.db.dao.base.OrderDESC
import com.selvevik.db.entity.recently.RecentlyFoundItem
import io.reactivex.Flowable

@Dao
abstract class RecentlyFoundItemDao : EntityDao<RecentlyFoundItem>() {

    companion object {
        private const val RECENTLY_ITEMS_COUNT = 20
    }

    /**
     * This is built lazily once and then shared by getRecentlyItems and getRecentlyItemsFlowable.
     */
    private val recentlyItemsQuery by lazy {
        select(
                orderBy(OrderDESC("id")),
                limit(RECENTLY_ITEMS_COUNT)
        )
    }

    override fun getTableName(): String = "recently_items"

    override fun getPrimaryKey(): String = "id"

    open fun saveFoundItem(item: RecentlyFoundItem) {
        // Both conditions must hold. The type is compared by its enum name, so an item with the
        // same id but a different type is kept.
        deleteEntity(
                delete(
                        equal("relative_item_id", item.relativeItemId),
                        and(),
                        equal("relative_item_type", item.relativeItemType.name)
                )
        )
        insertEntities(item)
    }

    open fun updateRecentlyFoundItems(items: List<RecentlyFoundItem>) {
        // The same empty-then-insert pattern as clearOldItems, here writing the caller's list
        // instead of the current top 20.
        deleteEntities()
        insertEntities(items)
    }

    // Keeps only the most recent items and drops the rest.
    open fun clearOldItems() {
        // The top 20 are read before the table is emptied. With these steps reversed, nothing
        // would be left to write back.
        getRecentlyItems().let { oldItems ->
            deleteEntities()
            insertEntities(oldItems)
        }
    }

    private fun getRecentlyItems() = getAllEntities(recentlyItemsQuery)

    fun getRecentlyItemsFlowable() = getAllFlowable(recentlyItemsQuery)

    protected abstract fun getAllFlowable(query: SimpleSQLiteQuery): Flowable<List<RecentlyFoundItem>>
}
