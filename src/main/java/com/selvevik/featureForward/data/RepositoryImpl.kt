/*
 * Joins the database and network sources: loadChats maps each stored counter to ChatData, and
 * forwardMessages turns the network Completable into a Single.
 */
package com.selvevik.featureForward.data

import com.selvevik.featureForward.data.mappers.ChatMapper
import com.selvevik.featureForward.data.model.ChatData
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class RepositoryImpl @Inject constructor(
		private val dataBaseSource: DataBaseSource,
		private val networkSource: NetworkSource,
		private val mapper: ChatMapper
) : Repository {

	override fun loadChats(): Flowable<List<ChatData>> {
		return dataBaseSource.loadChats()
				.map { list ->
					list.map { mapper.fromDbToData(it) }
				}
	}

	override fun forwardMessages(fromGroupId: Long, messages: List<Long>, toGroupId: Long): Single<Boolean> {
		return networkSource.forwardMessages(fromGroupId, messages, toGroupId)
				.toSingleDefault(true)
	}

}
