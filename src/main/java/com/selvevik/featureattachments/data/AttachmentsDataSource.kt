/*
 * Pages the attachment items for one query through the paging library. The network loader is tried
 * first, and the database loader is used only when the network returns a null list. Whichever
 * loader served the first page is kept in currentLoader and used for every later page, so one data
 * source never mixes the two sources. Only forward paging exists: each loader returns a page
 * together with the key of the next one.
 */
package com.selvevik.featureattachments.data

import androidx.paging.PageKeyedDataSource
import com.selvevik.featureattachments.data.model.AttachmentsKey
import com.selvevik.featureattachments.data.model.AttachmentsQuery

class AttachmentsDataSource<T : Any>(
    private val query: AttachmentsQuery,
    private val networkLoader: (AttachmentsQuery, AttachmentsKey?, Int) -> Pair<List<T>?, AttachmentsKey?>,
    private val dbLoader: (AttachmentsQuery, AttachmentsKey?, Int) -> Pair<List<T>?, AttachmentsKey?>
) : PageKeyedDataSource<AttachmentsKey, T>() {

    /**
     * Set only in loadInitial. If loadAfter ran before it, this would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentLoader: (AttachmentsQuery, AttachmentsKey?, Int) -> Pair<List<T>?, AttachmentsKey?>

    override fun loadInitial(params: LoadInitialParams<AttachmentsKey>, callback: LoadInitialCallback<AttachmentsKey, T>) {
        var (result, nextPageKey) = networkLoader(query, null, params.requestedLoadSize)
        // Only a null list switches to the database. An empty list from the network counts as a
        // result, so paging stays on the network.
        if (result == null) {
            currentLoader = dbLoader
            val data = dbLoader(query, null, params.requestedLoadSize)
            result = data.first
            nextPageKey = data.second
        } else {
            currentLoader = networkLoader
        }
        // A null previous key means there is nothing before the first page. A null nextPageKey
        // from the loader ends paging.
        callback.onResult(result ?: emptyList(), null, nextPageKey)
    }

    override fun loadAfter(
        params: LoadParams<AttachmentsKey>,
        callback: LoadCallback<AttachmentsKey, T>
    ) {
        val (result, nextPageKey) = currentLoader(query, params.key, params.requestedLoadSize)
        callback.onResult(result ?: emptyList(), nextPageKey)
    }

    override fun loadBefore(
        params: LoadParams<AttachmentsKey>,
        callback: LoadCallback<AttachmentsKey, T>
    ) {
        // loading previous pages is not supported
    }
}
