package com.selvevik.featureChatPreview.data.model

import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.group.Group

/**
 * @suppress
 */
data class ChatDataModel(
	val id: Long,
	val description: String?,
	val image: String?,
	val inviteLink: String?,
	val name: String,
	val type: Group.Type?,
	val visible: Boolean,
	val members: Long,
	val notificationType: NotificationType,
	val role: GroupRole,
	val pinnedMessageCount: Int
)
