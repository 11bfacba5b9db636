/*
 * Mention list item for a user, keyed by userId.
 */
package com.selvevik.featuremessages.presentation.model.mention

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

data class MemberMentionUiModel(
    val userId: Long,
    val firstName: String,
    val lastName: String,
    val avatarUiModel: AvatarUiModel
) : DisplayableItem {

    /**
     * Built once per instance; an empty last name leaves a trailing space, e.g. "Ann ".
     */
    val fullName = "${firstName} ${lastName}"
    override fun areItemsTheSame() = userId
}
