/*
 * A displayable row for a user who reacted, with an optional job and an optional avatar.
 */
package com.selvevik.featureemojiandreactions.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

data class ReactionMemberUiModel(
    val userId: Long,
    val fullName: String,
    val job: String?,
    val avatar: AvatarUiModel?
) : DisplayableItem {
    /**
     * The user id itself is the key, so different users always get different keys without any
     * hashing.
     */
    override fun areItemsTheSame(): Long {
        return userId
    }
}
