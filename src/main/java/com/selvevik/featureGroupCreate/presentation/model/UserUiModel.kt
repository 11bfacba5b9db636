/*
 * A selectable user list item: list diffing treats the user id as its identity, and equality
 * compares only id and selection.
 */
package com.selvevik.featureGroupCreate.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

class UserUiModel(
    val userId: Long,
    val name: String,
    val shortName: String,
    val avatarModel: AvatarUiModel,
    val selected: Boolean
) : DisplayableItem {
    override fun areItemsTheSame(): Long = userId

    /**
     * Name, short name and avatar are left out, so two items with the same id and selection count
     * as equal even when their display data differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserUiModel

        if (userId != other.userId) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }
}
