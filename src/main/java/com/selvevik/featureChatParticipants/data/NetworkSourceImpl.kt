/*
 * Turns each call into a request model for the group API and returns that API's result. The paged
 * reads wrap the chat id, cursor and limit in a pageable request, run the call at once and hand
 * back its body. Role changes pass the API's Completable through unchanged, so errors reach the
 * caller as Rx errors.
 */
package com.selvevik.featureChatParticipants.data

import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.models.EditAdminRequest
import com.selvevik.network.api.models.GetParticipantsRequest
import com.selvevik.network.api.models.GroupParticipant
import com.selvevik.network.api.models.GroupParticipantRequest
import com.selvevik.network.api.models.GroupParticipantResponse
import com.selvevik.network.api.models.GroupRequest
import com.selvevik.network.api.models.PageableRequestOfGroupRequest
import com.selvevik.network.api.models.PageableRequestOfSearchParticipantsRequest
import com.selvevik.network.api.models.SearchParticipantsRequest
import com.selvevik.network.api.models.TransferOwnershipRequest

import io.reactivex.Completable
import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
	private val groupApi: GroupControllerApi
) : NetworkSource {
	override fun getParticipant(
		chatId: Long,
		participantId: Long
	): Single<GroupParticipant> {
		val model = GetParticipantsRequest(
			groupId = chatId,
			users = listOf(participantId)
		)
		// The request asks for one user, so only the first participant is kept. An empty list
		// makes first() throw, and the Single then fails with NoSuchElementException.
		return groupApi.getParticipants(model).map {
			it.first()
		}
	}

	override fun getParticipantsPage(
		chatId: Long,
		cursor: String?,
		limit: Int?
	): GroupParticipantResponse? {
		val request = PageableRequestOfGroupRequest(
			body = GroupRequest(
				groupId = chatId
			),
			cursor = cursor,
			limit = limit
		)
		// Any exception during the call is caught and turned into null. Callers cannot tell this
		// apart from a missing body, and both give no page.
		return try {
			groupApi.getParticipantsPage(request).execute().body()
		} catch (e: Exception) {
			null
		}
	}

	override fun searchParticipants(
		chatId: Long,
		prefix: String,
		cursor: String?,
		limit: Int?
	): GroupParticipantResponse? {
		val request = PageableRequestOfSearchParticipantsRequest(
			body = SearchParticipantsRequest(
				groupId = chatId,
				searchText = prefix
			),
			cursor = cursor,
			limit = limit
		)
		// A failed search yields null instead of an error. RepositoryImpl then falls back to a
		// plain page read for the same cursor.
		return try {
			groupApi.searchParticipants(request).execute().body()
		} catch (e: Exception) {
			null
		}
	}

	override fun removeUser(
		chatId: Long,
		userId: Long
	): Completable {
		val request = GroupParticipantRequest(
			groupId = chatId,
			userId = userId
		)
		return groupApi.removeUser(request)
	}

	override fun editAdmin(
		chatId: Long,
		userId: Long,
		makeAdmin: Boolean
	): Completable {
		val request = EditAdminRequest(
			groupId = chatId,
			makeAdmin = makeAdmin,
			userId = userId
		)
		return groupApi.editAdmin(request)
	}

	override fun transferOwnership(
		chatId: Long,
		userId: Long
	): Completable {
		val request = TransferOwnershipRequest(
			groupId = chatId,
			userId = userId
		)
		return groupApi.transferOwnership(request)
	}
}
