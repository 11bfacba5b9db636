/*
 * Combines the database and network sources behind Repository and maps their models into data
 * models. getParticipants builds a paging factory and keeps it. Later search and invalidate calls
 * act on that kept factory, so getParticipants must run first. Each page loads through the private
 * three-argument getParticipant.
 */
package com.selvevik.featureChatParticipants.data

import com.selvevik.featureChatParticipants.data.mappers.ChatDataMapper
import com.selvevik.featureChatParticipants.data.mappers.ParticipantDataMapper
import com.selvevik.featureChatParticipants.data.model.ChatDataModel
import com.selvevik.featureChatParticipants.data.model.ParticipantDataModel
import com.selvevik.featureChatParticipants.data.model.ParticipantQueryDataModel
import com.selvevik.network.api.models.GroupParticipant

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class RepositoryImpl @Inject constructor(
	private val dataBaseSource: DataBaseSource,
	private val networkSource: NetworkSource,
	private val chatMapper: ChatDataMapper,
	private val participantMapper: ParticipantDataMapper
) : Repository {
	/**
	 * Set by getParticipants. Until then, searchParticipants and invalidateParticipants do
	 * nothing, since they go through a null-safe reference.
	 */
	private var factory: ParticipantDataSourceFactory? = null

	override fun getChat(chatId: Long): Flowable<ChatDataModel> {
		return dataBaseSource.getChat(chatId).map { chatMapper.fromDbToData(it) }
	}

	override fun getParticipant(
		chatId: Long,
		participantId: Long
	): Single<ParticipantDataModel> {
		return networkSource.getParticipant(chatId, participantId)
			.map(participantMapper::fromNetworkToData)
	}

	override fun getParticipants(chatId: Long): Single<ParticipantResult> {
		return Single.fromCallable {
			// The loader is ::getParticipant, which resolves to the private three-argument
			// overload that matches the loader type ParticipantDataSource expects.
			ParticipantDataSourceFactory { query ->
				ParticipantDataSource(query, ::getParticipant)
			}.apply {
				query = ParticipantQueryDataModel(
					text = null,
					chatId = chatId
				)
				// Replaces any earlier factory, so search and reload only reach the newest list.
				this@RepositoryImpl.factory = this
			}
		}
	}

	// Searches when the query has text; without text or on a failed search, loads a plain page
	private fun getParticipant(
		query: ParticipantQueryDataModel,
		cursor: String?,
		pageSize: Int
	): Pair<List<ParticipantDataModel>?, String?> {
		val result = query.text
			?.let {
				// Search passes a null limit, while the plain page read passes the paging size.
				networkSource.searchParticipants(query.chatId, it, cursor, null)
			}
			?: networkSource.getParticipantsPage(query.chatId, cursor, pageSize)

		val participantsList = kotlin.run {
			result?.let { response ->
				mutableListOf<GroupParticipant>().apply {
					// Groups are added in the order owners, admins, users, bots. A null group is
					// skipped, and a null response leaves the whole list null.
					response.owners?.let { addAll(it) }
					response.admins?.let { addAll(it) }
					response.users?.let { addAll(it) }
					response.bots?.let { addAll(it) }
				}
			}
				?.map(participantMapper::fromNetworkToData)
		}
		// The response cursor becomes the next page key; a null cursor ends paging.
		return Pair(
			participantsList,
			result?.cursor
		)
	}

	override fun searchParticipants(
		chatId: Long,
		prefix: String?
	): Completable {
		return Completable.fromAction {
			factory?.query = ParticipantQueryDataModel(
				text = prefix,
				chatId = chatId
			)
		}
	}

	override fun invalidateParticipants(): Completable {
		return Completable.fromAction {
			factory?.invalidate()
		}
	}

	override fun removeUser(
		chatId: Long,
		userId: Long
	): Single<Boolean> {
		// The Single emits true on completion and never false; a failed request comes through as
		// an error.
		return networkSource.removeUser(chatId, userId)
			.toSingleDefault(true)
	}

	override fun editAdmin(
		chatId: Long,
		userId: Long,
		makeAdmin: Boolean
	): Single<Boolean> {
		return networkSource.editAdmin(chatId, userId, makeAdmin)
			.toSingleDefault(true)
	}

	override fun transferOwnership(
		chatId: Long,
		userId: Long
	): Single<Boolean> {
		return networkSource.transferOwnership(chatId, userId)
			.toSingleDefault(true)
	}
}
