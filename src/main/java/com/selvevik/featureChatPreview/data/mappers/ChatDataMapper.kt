/*
 * Converts a database counter-with-group record into the chat data model. Most fields come from
 * the group, while the notification type and role come from the counter.
 */
package com.selvevik.featureChatPreview.data.mappers

import com.selvevik.core.mapper.DbToData
import com.selvevik.db.entity.counter.CounterWithGroup
import com.selvevik.featureChatPreview.data.model.ChatDataModel

/**
 * @suppress
 */
class ChatDataMapper : DbToData<CounterWithGroup, ChatDataModel> {
	/**
	 * The name falls back to the group type's enum name, and then to an empty string when both the
	 * name and the type are null.
	 */
	override fun fromDbToData(db: CounterWithGroup) =
		ChatDataModel(
			id = db.group.id,
			description = db.group.description,
			type = db.group.type,
			image = db.group.image,
			name = db.group.name ?: db.group.type?.name ?: "",
			inviteLink = db.group.inviteLink,
			visible = db.group.visible,
			members = db.group.participantCount,
			notificationType = db.counter.notificationType,
			role = db.counter.role,
			pinnedMessageCount = db.group.pinnedMessageCount
		)
}
