/*
 * Implements DataBaseSource by handing the whole item list to the uploadable item DAO in one call,
 * without filtering or mapping.
 */
package com.selvevik.featuremediagallery.data

import com.selvevik.db.dao.UploadableItemDao
import com.selvevik.db.entity.uploader.UploadableItem

internal class DataBaseSourceImpl(
    private val uploadableItemDao: UploadableItemDao
) : DataBaseSource {

    override fun addUploadableItems(items: List<UploadableItem>) {
        uploadableItemDao.saveUploadableItems(items)
    }
}
