/*
 * Mention list item for a channel found by search, keyed by its non-null group id.
 */
package com.selvevik.featuremessages.presentation.model.mention

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

data class SearchChannelMentionUiModel(
    val groupId: Long,
    val avatarUiModel: AvatarUiModel
) : DisplayableItem {

    override fun areItemsTheSame() = groupId
}
