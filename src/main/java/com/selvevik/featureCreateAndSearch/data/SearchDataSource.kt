/*
 * Pages search results for one fixed query through the injected loadPage function, using the
 * string key that loadPage returns as the next page key. Paging only moves forward: prevKey is
 * always null, and a refresh starts again from the first page. A null query or blank query text
 * gives one empty page with no next key, which ends paging.
 */
package com.selvevik.featureCreateAndSearch.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.selvevik.featureCreateAndSearch.data.model.SearchQueryDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchDataSource<T : Any>(
    private val query: SearchQueryDataModel?,
    private val loadPage: (query: SearchQueryDataModel, pageKey: String?, pageSize: Int) -> Pair<List<T>?, String?>
) : PagingSource<String, T>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, T> =
        withContext(Dispatchers.IO) {
            return@withContext query?.run {
                if (text.isNullOrBlank()) {
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                } else {
                    // params.key is null on the first load; if loadPage returns a null second
                    // element, there is no next page and paging stops.
                    val page = loadPage(this, params.key, params.loadSize)
                    LoadResult.Page(
                        data = page.first.orEmpty(),
                        prevKey = null,
                        nextKey = page.second
                    )
                }
            } ?: LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )
        }

    /**
     * A refresh starts again from the first page of the current query.
     */
    override fun getRefreshKey(state: PagingState<String, T>): String? = null
}
