/*
 * Sends chat actions to the server through the group controller API. It wraps the chat id in a
 * request model and turns each completed call into a Single of true.
 */
package com.selvevik.featureChatPreview.data

import com.selvevik.db.entity.NotificationType
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.models.GroupRequest
import com.selvevik.network.api.models.UpdateGroupNotificationRequest

import io.reactivex.Single

import toothpick.InjectConstructor

/**
 * @suppress
 */
@InjectConstructor
class NetworkSourceImpl(private val groupApi: GroupControllerApi) : NetworkSource {

	override fun deleteChat(chatId: Long): Single<Boolean> {
		val request = GroupRequest(chatId)

		// When the call completes, the Single emits true; a failed call ends in an error rather
		// than false.
		return groupApi.deleteGroup(request).toSingleDefault(true)
	}

	override fun leaveChat(chatId: Long): Single<Boolean> {
		val request = GroupRequest(chatId)

		return groupApi.leaveGroup(request).toSingleDefault(true)
	}

	override fun updateChatNotification(
		chatId: Long,
		notificationType: NotificationType,
	): Single<Boolean> {
		// Maps the database notification enum to the API request enum, ON to ON and OFF to OFF.
		val nte = when (notificationType) {
			NotificationType.ON -> UpdateGroupNotificationRequest.NotificationTypeEnum.ON
			NotificationType.OFF -> UpdateGroupNotificationRequest.NotificationTypeEnum.OFF
		}
		val request = UpdateGroupNotificationRequest(chatId, nte)

		return groupApi.updateGroupNotification(request).toSingleDefault(true)
	}
}
