/*
 * Declares the chat participant operations: the chat from the database, single participants and a
 * paged list from the server, searching and reloading that list, and role changes that report
 * success as true.
 */
package com.selvevik.featureChatParticipants.data

import com.selvevik.featureChatParticipants.data.model.ChatDataModel
import com.selvevik.featureChatParticipants.data.model.ParticipantDataModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface Repository {
	fun getChat(chatId: Long): Flowable<ChatDataModel>
	fun getParticipant(
		chatId: Long,
		participantId: Long
	): Single<ParticipantDataModel>

	fun getParticipants(chatId: Long): Single<ParticipantResult>
	/**
	 * Changes the query of the list returned by getParticipants.
	 */
	fun searchParticipants(
		chatId: Long,
		prefix: String?
	): Completable

	fun invalidateParticipants(): Completable

	fun removeUser(
		chatId: Long,
		userId: Long
	): Single<Boolean>

	fun editAdmin(
		chatId: Long,
		userId: Long,
		makeAdmin: Boolean
	): Single<Boolean>

	fun transferOwnership(
		chatId: Long,
		userId: Long
	): Single<Boolean>
}
