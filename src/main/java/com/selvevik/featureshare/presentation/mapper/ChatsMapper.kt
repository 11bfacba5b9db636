/*
 * Turns a ChatData record into a ChatUiModel for display, copying its uniq and selected flag and
 * building a group avatar with an empty name.
 */
package com.selvevik.featureshare.presentation.mapper

import com.selvevik.featureshare.data.model.ChatData
import com.selvevik.featureshare.presentation.model.ChatUiModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

fun mapChat(data: ChatData): ChatUiModel {
    return ChatUiModel(
            uniq = data.uniq,
            avatarModel = AvatarUiModel.GroupAvatarModel(
                    image = UserImage(data.opponentId ?: data.id ?: data.uniq.value, null, ""),
                    name = StringResources.empty(),
            ),
            selected = data.selected,
    )
}
