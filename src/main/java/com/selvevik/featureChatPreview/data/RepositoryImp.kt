/*
 * Combines the database and network sources. Reads come from the database through the mapper,
 * while each change goes to the server first and is mirrored locally only after the server call
 * succeeds.
 */
package com.selvevik.featureChatPreview.data

import com.selvevik.db.entity.NotificationType
import com.selvevik.featureChatPreview.data.mappers.ChatDataMapper
import com.selvevik.featureChatPreview.data.model.ChatDataModel

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

/**
 * @suppress
 */
class RepositoryImp @Inject constructor(
	private val dataBaseSource: DataBaseSource,
	private val networkSource: NetworkSource,
	private val mapper: ChatDataMapper,
) : Repository {

	/**
	 * Each CounterWithGroup that the database emits is converted to a ChatDataModel.
	 */
	override fun getChat(chatId: Long): Flowable<ChatDataModel> =
		dataBaseSource.getChat(chatId)
			.map { mapper.fromDbToData(it) }

	override fun deleteChat(chatId: Long): Single<Boolean> {
		// If the server call errors, doOnSuccess does not run, so the local chat stays in place.
		return networkSource.deleteChat(chatId).doOnSuccess { dataBaseSource.deleteChat(chatId) }
	}

	override fun leaveChat(chatId: Long): Single<Boolean> {
		return networkSource.leaveChat(chatId).doOnSuccess { dataBaseSource.deleteChat(chatId) }
	}

	override fun updateChatNotification(
		chatId: Long,
		notificationType: NotificationType,
	): Single<Boolean> {
		return networkSource.updateChatNotification(chatId, notificationType)
			.doOnSuccess { dataBaseSource.changeChatNotification(chatId, notificationType) }
	}
}
