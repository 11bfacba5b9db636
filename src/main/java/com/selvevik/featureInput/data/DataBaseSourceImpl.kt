/*
 * Implements local storage by delegating to two DAOs taken from the database object at
 * construction. Upload items go to the uploadable DAO, and drafts and counters go to the counter
 * DAO. Reads return the DAO's Flowable unchanged, and only item removal is wrapped as a deferred
 * Completable.
 */
package com.selvevik.featureInput.data

import com.selvevik.db.Db
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.dao.UploadableItemDao
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.message.draft.Draft
import com.selvevik.db.entity.uploader.UploadableItem
import io.reactivex.Completable
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceImpl(
    db: Db
) : DataBaseSource {

    private val uploadableItemDao: UploadableItemDao = db.uploadableDao

    private val counterDao: CounterDao = db.counterDao


    override fun getUploadableItems(chatId: Long): Flowable<List<UploadableItem>> {
        return uploadableItemDao.getUploadableItems(chatId)
    }

    override fun removeUploadableItem(internalItemId: Long): Completable {
        // Deferred: the delete runs only when subscribed, on the subscriber's thread.
        return Completable.fromAction { uploadableItemDao.deleteUploadableItem(internalItemId) }
    }

    override fun addUploadableItem(item: UploadableItem) {
        uploadableItemDao.saveUploadableItem(item)
    }

    override fun saveGroupDraft(groupId: Long, draft: Draft) {
        counterDao.updateDraft(groupId, draft)
    }

    override fun deleteGroupDraft(groupId: Long) {
        // Deleting a draft means setting the counter's draft to null.
        counterDao.updateDraft(groupId, null)
    }

    override fun getCounter(uniqCounterId: Long): Flowable<Counter> {
        return counterDao.getByIdFlowable(uniqCounterId)
    }
}
