/*
 * Declares the server calls for deleting a chat, leaving it and changing its notifications, each
 * reporting the result as a Single.
 */
package com.selvevik.featureChatPreview.data

import com.selvevik.db.entity.NotificationType

import io.reactivex.Single

/**
 * @suppress
 */
interface NetworkSource {

	fun deleteChat(chatId: Long): Single<Boolean>
	fun leaveChat(chatId: Long): Single<Boolean>
	fun updateChatNotification(
		chatId: Long,
		notificationType: NotificationType,
	): Single<Boolean>

}
