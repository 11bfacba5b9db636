/*
 * Contract for saving uploadable items, used by RepositoryImpl when attaching gallery items.
 */
package com.selvevik.featuremediagallery.data

import com.selvevik.db.entity.uploader.UploadableItem

interface DataBaseSource {

    fun addUploadableItems(items: List<UploadableItem>)
}
