/*
 * Pages a participant list forward by string cursor. It calls a supplied loader with the query,
 * the current cursor and the requested size, then turns the returned list and next cursor into a
 * page.
 */
package com.selvevik.featureChatParticipants.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.selvevik.featureChatParticipants.data.model.ParticipantQueryDataModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParticipantDataSource<T : Any>(
	private val query: ParticipantQueryDataModel?,
	private val loadPage: (query: ParticipantQueryDataModel, key: String?, pageSize: Int) -> Pair<List<T>?, String?>
) : PagingSource<String, T>() {

	override suspend fun load(params: LoadParams<String>): LoadResult<String, T> {
		// Runs the loader on the IO dispatcher, since the loaders in RepositoryImpl call the
		// network directly.
		return withContext(Dispatchers.IO) {
			if (query == null) {
				LoadResult.Page(
					data = emptyList(),
					prevKey = null,
					nextKey = null
				)
			} else {
				val result = loadPage(query, params.key, params.loadSize)
				// A null list becomes an empty page, and a null next cursor ends paging. prevKey
				// is always null, so pages only load forward.
				LoadResult.Page(
					data = result.first ?: emptyList(),
					prevKey = null,
					nextKey = result.second
				)
			}
		}
	}

	/**
	 * A refresh starts again from the first page of the current query.
	 */
	override fun getRefreshKey(state: PagingState<String, T>): String? = null
}
