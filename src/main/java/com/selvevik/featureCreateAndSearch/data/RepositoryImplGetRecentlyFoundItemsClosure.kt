/*
 * Maps recently found entities to FoundItemDataModel values through the repository's mapFoundItem,
 * as a function that returns a Single.
 */
package com.selvevik.featureCreateAndSearch.data

import com.selvevik.db.entity.recently.RecentlyFoundItem
import com.selvevik.featureCreateAndSearch.data.model.FoundItemDataModel
import io.reactivex.Single
import io.reactivex.functions.Function

internal class RepositoryImplGetRecentlyFoundItemsClosure(private val repository: RepositoryImpl
) : Function<List<RecentlyFoundItem>, Single<List<FoundItemDataModel>>> {

    override fun apply(it: List<RecentlyFoundItem>): Single<List<FoundItemDataModel>> {
        // fromCallable defers the mapping until the Single is subscribed to.
        return Single.fromCallable {
            it.map { item ->
                repository.mapFoundItem(item)
            }
        }
    }
}
