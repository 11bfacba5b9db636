/*
 * Declares the participant calls this feature makes to the server. Single lookups and role changes
 * return Rx types. The two paged reads take a cursor and an optional limit, and return the
 * response directly or null.
 */
package com.selvevik.featureChatParticipants.data

import com.selvevik.network.api.models.GroupParticipant
import com.selvevik.network.api.models.GroupParticipantResponse

import io.reactivex.Completable
import io.reactivex.Single

interface NetworkSource {
	fun getParticipant(
		chatId: Long,
		participantId: Long
	): Single<GroupParticipant>

	fun getParticipantsPage(
		chatId: Long,
		cursor: String?,
		limit: Int?
	): GroupParticipantResponse?

	fun searchParticipants(
		chatId: Long,
		prefix: String,
		cursor: String?,
		limit: Int?
	): GroupParticipantResponse?

	fun removeUser(
		chatId: Long,
		userId: Long
	): Completable

	fun editAdmin(
		chatId: Long,
		userId: Long,
		makeAdmin: Boolean
	): Completable

	fun transferOwnership(
		chatId: Long,
		userId: Long
	): Completable
}
