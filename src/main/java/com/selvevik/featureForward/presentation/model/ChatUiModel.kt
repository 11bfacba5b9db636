/*
 * Holds the display state of one chat row, and its name and avatar can be changed after creation.
 */
package com.selvevik.featureForward.presentation.model

import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

data class ChatUiModel(
    val uniq: UniqCounterId,
    val groupId: Long?,
    var name: String? = null,
    var avatarModel: AvatarUiModel
): DisplayableItem {
    /**
     * Returns uniq.value, so the row's identity comes only from uniq and ignores the name, group
     * and avatar.
     */
    override fun areItemsTheSame() = uniq.value
}
