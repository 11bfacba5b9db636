/*
 * Builds a ChatUiModel from ChatData by copying its uniq and id and attaching a group avatar whose
 * name is empty and whose image is keyed by a chosen user id.
 */
package com.selvevik.featureForward.presentation.mapper

import com.selvevik.featureForward.data.model.ChatData
import com.selvevik.featureForward.presentation.model.ChatUiModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

class ChatUiMapperImpl(): ChatUiMapper {
    override fun toChatUiModel(chat: ChatData): ChatUiModel {
        // The key falls back through opponentId, then id, then uniq.value. For example, a null
        // opponentId with an id of 7 gives 7.
        val userId = chat.opponentId ?: chat.id ?: chat.uniq.value
        return ChatUiModel(
            uniq = chat.uniq,
            groupId = chat.id,
            avatarModel = AvatarUiModel.GroupAvatarModel(
                image = UserImage(userId, null, ""),
                name = StringResources.empty()
            )
        )
    }
}
