/*
 * Permission flags computed from a chat's role and type. The view model reads
 * canViewChatParticipants to gate opening participants. In each expression, && binds before ||.
 */
package com.selvevik.featureChatPreview.presentation

import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.group.Group
import com.selvevik.featureChatPreview.data.model.ChatDataModel

val ChatDataModel.canDeleteChat: Boolean
    get() = role == GroupRole.OWNER && (type != Group.Type.RANDOM && type != Group.Type.MY && type != Group.Type.GENERAL)

/**
 * True only for GROUP chats, and only when the role is ADMIN, USER or OWNER.
 */
val ChatDataModel.canLeaveChat: Boolean
    get() = role == GroupRole.ADMIN && type == Group.Type.GROUP || role == GroupRole.USER && type == Group.Type.GROUP || role == GroupRole.OWNER && type == Group.Type.GROUP

/**
 * ADMIN passes for any type, while OWNER is refused on RANDOM, MY and GENERAL. For example, an
 * ADMIN of a GENERAL chat gets true and its OWNER gets false.
 */
val ChatDataModel.canEditChat: Boolean
    get() = role == GroupRole.ADMIN || role == GroupRole.OWNER && (type != Group.Type.RANDOM && type != Group.Type.MY && type != Group.Type.GENERAL)

/**
 * ADMIN and OWNER always pass. USER passes for every type except GENERAL and RANDOM.
 */
val ChatDataModel.canViewChatParticipants: Boolean
    get() = role == GroupRole.ADMIN || role == GroupRole.OWNER || role == GroupRole.USER && (type == Group.Type.GROUP || type != Group.Type.GENERAL && type != Group.Type.RANDOM)

val ChatDataModel.showNotificationSetting: Boolean
    get() = type == Group.Type.P2P || type == Group.Type.GROUP || type == Group.Type.CHANNEL || type == Group.Type.RANDOM
