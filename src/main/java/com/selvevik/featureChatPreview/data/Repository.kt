/*
 * Declares the chat preview data operations: observing a chat as a data model, and deleting,
 * leaving or changing its notifications, each answered by a Single.
 */
package com.selvevik.featureChatPreview.data

import com.selvevik.db.entity.NotificationType
import com.selvevik.featureChatPreview.data.model.ChatDataModel

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * @suppress
 */
interface Repository {
	fun getChat(chatId: Long): Flowable<ChatDataModel>
	fun deleteChat(chatId: Long): Single<Boolean>
	fun leaveChat(chatId: Long): Single<Boolean>
	fun updateChatNotification(
		chatId: Long,
		notificationType: NotificationType,
	): Single<Boolean>
}
