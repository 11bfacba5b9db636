/*
 * Defines the set of load requests an avatar holder can forward to its view model, each carrying
 * the identifier that picks the avatar.
 */
package com.selvevik.avatarview.presentation

import com.selvevik.core.base.BaseAction
import com.selvevik.shareui.UniqCounterId

sealed class AvatarAction : BaseAction() {
    data class LoadActionByGroupId(val groupId: Long) : AvatarAction()
    data class LoadActionByContactId(val contactId: Long) : AvatarAction()
    data class LoadActionByUniqGroupId(val uniqCounterId: UniqCounterId) : AvatarAction()
    data class LoadActionByUserId(val userId: Long) : AvatarAction()
    /**
     * Unlike the other cases, this one carries two identifiers: a user and a chat.
     */
    data class LoadUserProfile(val userId: Long, val chatId: Long) : AvatarAction()
}
