/*
 * Joins the MediaStore source with the database source. Each load replaces a cached copy of the
 * items and records whether the media-only variant was requested. attachItems later looks up the
 * chosen ids in that cache and maps them into uploadable items for a chat, so a load must succeed
 * before attachItems runs.
 */
package com.selvevik.featuremediagallery.data

import com.selvevik.featuremediagallery.data.mapper.mapStoreItem
import com.selvevik.featuremediagallery.data.model.StoreItem
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class RepositoryImpl(
    private val dataBaseSource: DataBaseSource,
    private val mediaStoreDataSource: MediaStoreDataSource
) : Repository {

    private val storeItems = mutableListOf<StoreItem>()

    /**
     * Set when a load is requested, not when it succeeds, and passed to mapStoreItem for each
     * attached item.
     */
    private var asMedia: Boolean = true

    override fun getAllStoreItems(): Single<List<StoreItem>> {
        asMedia = false
        return mediaStoreDataSource.getAllItems(true)
            .doOnSuccess { allItems ->
                storeItems.clear()
                // The cache changes only on success, so a failed load leaves the earlier items in
                // place.
                storeItems.addAll(allItems)
            }
    }

    override fun getStoreMediaItems(): Single<List<StoreItem>> {
        asMedia = true
        return mediaStoreDataSource.getAllItems(false)
            .doOnSuccess { allItems ->
                storeItems.clear()
                storeItems.addAll(allItems)
            }
    }

    /**
     * The action runs on subscription. Ids not found in the cache are dropped: with ids [5, 9] and
     * only item 5 loaded, one item is saved.
     */
    override fun attachItems(itemsIds: List<Int>, chatId: Long): Completable {
        return Completable.fromAction {
            dataBaseSource.addUploadableItems(
                itemsIds.mapNotNull { id -> storeItems.firstOrNull { it.id == id } }
                    .map { mapStoreItem(it, chatId, asMedia) }
            )
        }
    }

}
