/*
 * Holds the display fields for one workspace channel row. List diffing identifies rows by groupId
 * alone, so changes to workspaceId or to the text keep the same identity.
 */
package com.selvevik.featureworkspacechannels.presentation.model

import com.selvevik.shareui.StringResources
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

data class WorkspaceChannelUiModel(
    val groupId: Long,
    val workspaceId: Long,
    val name: String,
    val participants: StringResources,
    val description: String?,
    val avatarUiModel: AvatarUiModel,
) : DisplayableItem {
    override fun areItemsTheSame(): Long = groupId
}
