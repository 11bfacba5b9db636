/*
 * The feature-facing data contract maps upload items to data models and turns an image path into a
 * pending upload. It saves or deletes group drafts both locally and on the server, reporting
 * success as a Single.
 */
package com.selvevik.featureInput.data

import com.selvevik.db.entity.counter.Counter
import com.selvevik.featureInput.data.model.Entity
import com.selvevik.featureInput.data.model.UploadableItemDataModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface Repository {

    fun getUploadableItems(chatId: Long): Flowable<List<UploadableItemDataModel>>
    fun removeUploadableItem(internalItemId: Long): Completable
    fun addImageUploadableItem(chatId: Long, path: String): Completable

    fun saveGroupDraft(groupId: Long, text: String, entities: List<Entity>): Single<Boolean>

    fun deleteGroupDraft(groupId: Long): Single<Boolean>

    fun getCounter(uniqCounterId: Long): Flowable<Counter>
}
