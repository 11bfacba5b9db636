/*
 * Holds one chat row for a list adapter: its uniq counter id, a mutable avatar model and a mutable
 * selection flag, with hand-written equals and hashCode.
 */
package com.selvevik.featureshare.presentation.model

import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

data class ChatUiModel(
        val uniq: UniqCounterId,
        var avatarModel: AvatarUiModel,
        var selected: Boolean,
) : DisplayableItem {

    /**
     * Returns uniq.value as this row's identity key for the adapter.
     */
    override fun areItemsTheSame(): Long = uniq.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatUiModel
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uniq.hashCode()
        result = 31 * result + avatarModel.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }
}
