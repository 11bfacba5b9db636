/*
 * Models one participant row in an adapter list. The user id is the item's identity, and content
 * is compared by id and role only.
 */
package com.selvevik.featureChatParticipants.presentation.model

import com.selvevik.shareui.StringResources
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

class ParticipantUiModel(
    val userId: Long,
    val name: String?,
    val avatarModel: AvatarUiModel.UserAvatarUiModel,
    val role: StringResources,
    val bot: Boolean?
) : DisplayableItem {
    override fun areItemsTheSame(): Long {
        return userId
    }

    /**
     * Equality ignores name, avatar and bot flag, so two instances that differ only in those
     * fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ParticipantUiModel

        if (userId != other.userId) return false
        if (role != other.role) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + role.hashCode()
        return result
    }
}
