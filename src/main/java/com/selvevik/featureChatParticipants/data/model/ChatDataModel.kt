/*
 * Summary of one chat: its id, participant count, the role from its counter and an optional group
 * type.
 */
package com.selvevik.featureChatParticipants.data.model

import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.group.Group

data class ChatDataModel(
    val chatId: Long,
    val participantCount: Long,
    val role: GroupRole,
    val type: Group.Type?
)
