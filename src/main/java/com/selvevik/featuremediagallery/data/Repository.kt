/*
 * Gallery data contract: two loaders for the full or media-only store list, and attachItems, which
 * resolves ids against the last loaded list.
 */
package com.selvevik.featuremediagallery.data

import com.selvevik.featuremediagallery.data.model.StoreItem
import io.reactivex.Completable
import io.reactivex.Single

interface Repository {

    fun getAllStoreItems(): Single<List<StoreItem>>

    fun getStoreMediaItems(): Single<List<StoreItem>>

    fun attachItems(itemsIds: List<Int>, chatId: Long): Completable
}
