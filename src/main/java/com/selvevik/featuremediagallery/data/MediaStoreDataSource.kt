/*
 * Contract for loading device store items asynchronously, with a flag that chooses whether
 * non-media files are included.
 */
package com.selvevik.featuremediagallery.data

import com.selvevik.featuremediagallery.data.model.StoreItem
import io.reactivex.Single

interface MediaStoreDataSource {

    fun getAllItems(includeNonMedia: Boolean): Single<List<StoreItem>>
}
