/*
 * Creates a PagingSource for the current query on each invoke and keeps the most recent one, so
 * that a change of query can invalidate it.
 */
package com.selvevik.featureCreateAndSearch.data

import androidx.paging.PagingSource
import com.selvevik.featureCreateAndSearch.data.model.SearchQueryDataModel

class SearchDataSourceFactory<T : Any>(
    private val createDataSource: (SearchQueryDataModel?) -> PagingSource<String, T>
) : SearchResults<T>() {

    override var query: SearchQueryDataModel? = null
        set(value) {
            field = value
            // Invalidating the source makes Paging call invoke again, which picks up the new
            // query; before the first invoke there is nothing to invalidate.
            currentDataSource?.invalidate()
        }

    private var currentDataSource: PagingSource<String, T>? = null

    override fun invoke(): PagingSource<String, T> {
        return createDataSource(query).also {
            currentDataSource = it
        }
    }
}
