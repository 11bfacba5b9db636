/*
 * Admins and owners may add participants to any chat, but a plain USER may do so only when the
 * chat type is GROUP.
 */
package com.selvevik.featureChatParticipants.presentation

import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.group.Group
import com.selvevik.featureChatParticipants.data.model.ChatDataModel

val ChatDataModel.canAddUser: Boolean
    get() = role == GroupRole.ADMIN || role == GroupRole.OWNER || (role == GroupRole.USER && type == Group.Type.GROUP)
