/*
 * Mention list item for a channel, with an optional group id and an avatar that can be replaced.
 */
package com.selvevik.featuremessages.presentation.model.mention

import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

data class ChannelMentionUiModel (
    val uniqueId: UniqCounterId,
    val groupId: Long?,
    var avatarUiModel: AvatarUiModel
) : DisplayableItem {

    /**
     * The identity key is uniqueId.value, not groupId, which may be null.
     */
    override fun areItemsTheSame() = uniqueId.value
}
