/*
 * Describes one selectable member row. userId is the value returned by areItemsTheSame, and
 * fullName joins the first and last names with a space once, at construction.
 */
package com.selvevik.featureUsersSelect.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

data class MemberUiModel(
    val userId: Long,
    val firstName: String,
    val lastName: String,
    val email: String,
    val avatarUiModel: AvatarUiModel,
    var isSelected: Boolean
) : DisplayableItem {

    val fullName = "$firstName $lastName"

    override fun areItemsTheSame(): Long = userId
}
