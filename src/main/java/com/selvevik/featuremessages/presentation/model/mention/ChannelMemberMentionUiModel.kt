/*
 * Mention list item for a channel member, identified only by its id.
 */
package com.selvevik.featuremessages.presentation.model.mention

import com.selvevik.shareui.adapter.DisplayableItem

data class ChannelMemberMentionUiModel(var id: Long) : DisplayableItem {

    override fun areItemsTheSame() = id
}
