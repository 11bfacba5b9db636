/*
 * Converts a recent-items network response into RecentlyFoundItem entities, one per item, as an
 * RxJava mapping function.
 */
package com.selvevik.featureCreateAndSearch.data

import com.selvevik.db.entity.recently.RecentlyFoundItem
import com.selvevik.featureCreateAndSearch.data.mappers.mapRecentlyFoundItem
import com.selvevik.network.api.models.RecentItemsResponse
import io.reactivex.functions.Function

internal object RepositoryImplClosure : Function<RecentItemsResponse, List<RecentlyFoundItem>> {
    override fun apply(it: RecentItemsResponse): List<RecentlyFoundItem> {
        // A null items list in the response gives an empty list, not null.
        return it.items?.map {
            mapRecentlyFoundItem(it)
        }.orEmpty()
    }
}
