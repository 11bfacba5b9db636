/*
 * Carries one member's display data as an immutable list item that other list code can identify by
 * its key.
 */
package com.selvevik.featureCreateAndSearch.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

data class MemberUIModel(
    val userId: Long,
    val title: String,
    val isDeactivated: Boolean,
    val job: String?,
    val avatar: AvatarUiModel?,
) : DisplayableItem {
    /**
     * The identity key is userId alone, so a change to the title, job, avatar or deactivated flag
     * keeps the same key.
     */
    override fun areItemsTheSame(): Long = userId
}
