/*
 * UI model of a channel with a title, member count and optional avatar; channelId is its
 * areItemsTheSame key.
 */
package com.selvevik.featureCreateAndSearch.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

data class ChannelUIModel(
    val channelId: Long,
    val title: String,
    val membersCount: Long,
    val avatar: AvatarUiModel?
) : DisplayableItem {
    override fun areItemsTheSame(): Long = channelId
}
