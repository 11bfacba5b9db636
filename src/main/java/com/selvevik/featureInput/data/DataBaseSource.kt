/*
 * Declares the local-storage operations the input feature needs: pending upload items per chat,
 * the draft kept on a group's counter, and observing a counter by id.
 */
package com.selvevik.featureInput.data

import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.message.draft.Draft
import com.selvevik.db.entity.uploader.UploadableItem
import io.reactivex.Completable
import io.reactivex.Flowable

interface DataBaseSource {

    fun getUploadableItems(chatId: Long): Flowable<List<UploadableItem>>
    fun removeUploadableItem(internalItemId: Long): Completable
    fun addUploadableItem(item: UploadableItem)

    fun saveGroupDraft(groupId: Long, draft: Draft)
    fun deleteGroupDraft(groupId: Long)

    fun getCounter(uniqCounterId: Long): Flowable<Counter>
}
