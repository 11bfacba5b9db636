/*
 * Base type for a PagingSource factory that also exposes the search query its sources are built
 * for.
 */
package com.selvevik.featureCreateAndSearch.data

import androidx.paging.PagingSource
import com.selvevik.featureCreateAndSearch.data.model.SearchQueryDataModel

abstract class SearchResults<T : Any> : () -> PagingSource<String, T> {
    abstract val query: SearchQueryDataModel?
}
