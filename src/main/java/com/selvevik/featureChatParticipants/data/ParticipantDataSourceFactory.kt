/*
 * Creates participant paging sources for the current query. It invalidates the last source it
 * created whenever the query changes or a reload is requested, so paging fetches the list again.
 */
package com.selvevik.featureChatParticipants.data

import androidx.paging.PagingSource

import com.selvevik.featureChatParticipants.data.model.ParticipantDataModel
import com.selvevik.featureChatParticipants.data.model.ParticipantQueryDataModel

class ParticipantDataSourceFactory(
	private val createDataSource: (query: ParticipantQueryDataModel?) -> PagingSource<String, ParticipantDataModel>
) : ParticipantResult() {
	/**
	 * Only the most recently created source is tracked, and only that one is invalidated.
	 */
	private var currentDataSource: PagingSource<String, ParticipantDataModel>? = null

	// A new query invalidates the current source so paging recreates it with the new query
	override var query: ParticipantQueryDataModel? = null
		set(value) {
			field = value
			currentDataSource?.invalidate()
		}

	fun invalidate() {
		currentDataSource?.invalidate()
	}

	/**
	 * Each call builds a source for the query held at that moment.
	 */
	override fun invoke(): PagingSource<String, ParticipantDataModel> {
		return createDataSource(query).also {
			currentDataSource = it
		}
	}
}
