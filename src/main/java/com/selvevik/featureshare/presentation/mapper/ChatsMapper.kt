package com.selvevik.featureshare.presentation.mapper

import com.selvevik.featureshare.data.model.ChatData
import com.selvevik.featureshare.presentation.model.ChatUiModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

/**
 * The avatar key falls back from opponentId to id to uniq, so a chat with neither opponent nor id
 * still gets a distinct image key from its uniq.
 */
fun mapChat(data: ChatData): ChatUiModel {
    return ChatUiModel(
            uniq = UniqCounterId(data.uniq),
            avatarModel = AvatarUiModel.GroupAvatarModel(
                    avatar = UserImage(data.opponentId ?: data.id ?: data.uniq, null, ""),
                    label = StringResources.empty(),
            ),
            selected = data.selected,
    )
}
