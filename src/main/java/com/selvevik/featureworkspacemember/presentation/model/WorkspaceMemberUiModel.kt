/*
 * Holds one workspace member row for display, identified in list diffing by userId.
 */
package com.selvevik.featureworkspacemember.presentation.model

import com.selvevik.shareui.StringResources
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

data class WorkspaceMemberUiModel(
    val userId: Long,
    val firstName: String,
    val lastName: String,
    val avatarUiModel: AvatarUiModel,
    val roleString: StringResources,
    val isDeactivated: Boolean,
    val jobTitle: String?
) : DisplayableItem {
    /**
     * Computed once at construction; an empty last name leaves a trailing space.
     */
    val fullName: String = "${firstName} ${lastName}"

    override fun areItemsTheSame(): Long = userId
}
