/*
 * Tracks items waiting to upload in "uploadable_item", keyed by internalId and grouped by chatId.
 * Per chat, items can be read as a Flowable that emits again on table changes, or as a Single.
 * Writes add one or many items, remove one item by internalId, or remove all items of a chat.
 */
package com.selvevik.db.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.selvevik.db.dao.base.ProtectedEntityDao
import com.selvevik.db.dao.base.delete
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.entity.uploader.UploadableItem
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class UploadableItemDao : ProtectedEntityDao<UploadableItem>() {

    override fun getTableName(): String = "uploadable_item"

    override fun getPrimaryKey(): String = "internalId"

    /**
     * A raw query string gives Room no table to watch. observedEntities names the table, so the
     * Flowable emits again when uploadable_item changes.
     */
    @RawQuery(observedEntities = [UploadableItem::class])
    protected abstract fun getAllFlowable(query: SimpleSQLiteQuery): Flowable<List<UploadableItem>>

    fun getUploadableItems(chatId: Long): Flowable<List<UploadableItem>> =
            getAllFlowable(selectWhere(equal("chatId", chatId)))

    fun getUploadableItemsSingle(chatId: Long): Single<List<UploadableItem>> =
            getAllEntitiesSingle(selectWhere(equal("chatId", chatId)))

    fun clearUploadableItems(chatId: Long) {
        // A single delete statement removes every row of the chat.
        deleteEntity(delete(equal("chatId", chatId)))
    }

    fun saveUploadableItem(item: UploadableItem) {
        insertEntities(item)
    }

    fun saveUploadableItems(items: List<UploadableItem>) {
        insertEntities(items)
    }

    fun deleteUploadableItem(internalId: Long) {
        // This goes by the primary key, internalId.
        deleteEntityById(internalId)
    }
}
