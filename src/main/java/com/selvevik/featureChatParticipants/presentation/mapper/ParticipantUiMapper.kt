/*
 * Builds the list item for one chat participant. It turns the group role into a label resource and
 * wraps the user's id, photo, stub and name into an avatar model.
 */
package com.selvevik.featureChatParticipants.presentation.mapper

import com.selvevik.common.R
import com.selvevik.db.entity.GroupRole
import com.selvevik.featureChatParticipants.data.model.ParticipantDataModel
import com.selvevik.featureChatParticipants.presentation.model.ParticipantUiModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

fun mapParticipant(domain: ParticipantDataModel): DisplayableItem {
    // Only owner, admin and bot get their own label, and every other role falls to the
    // empty-string resource.
    val role = when (domain.role) {
        GroupRole.OWNER -> R.string.mobile_chat_info_owner
        GroupRole.ADMIN -> R.string.mobile_chat_info_admin
        GroupRole.BOT -> R.string.mobile_chat_info_bot
        else -> R.string.empty_string
    }
    return ParticipantUiModel(
        userId = domain.userId,
        name = domain.name,
        avatarModel = AvatarUiModel.UserAvatarUiModel(
            UserImage(
                domain.userId,
                domain.photo,
                domain.stub
            ),
            StringResources.create(domain.name),
            false
        ),
        role = StringResources.create(role),
        bot = domain.bot
    )
}
