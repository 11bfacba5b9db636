/*
 * Builds channel UI models from workspace channel data. The list overload passes each element to
 * the single-item overload, which copies the ids, name and description and derives a participant
 * label and an avatar.
 */
package com.selvevik.featureworkspacechannels.presentation.mapper

import com.selvevik.featureworkspacechannels.R
import com.selvevik.featureworkspacechannels.data.model.WorkspaceChannelData
import com.selvevik.featureworkspacechannels.presentation.model.WorkspaceChannelUiModel
import com.selvevik.shareui.ContextQuantityString
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

class UiMapperImpl : UiMapper {
    override fun toChannelUiModel(channelsData: List<WorkspaceChannelData>): List<WorkspaceChannelUiModel> {
        // Keeps the input order and size, so an empty list gives an empty list.
        return channelsData.map { toChannelUiModel(it) }
    }

    override fun toChannelUiModel(channelData: WorkspaceChannelData): WorkspaceChannelUiModel {
        // participantCount is passed twice, once to choose the plural form and once as the format
        // argument, so a count of 3 gives the plural text filled with 3. The avatar's fallback
        // text is the first character of the name, or an empty string when the name is empty.
        return WorkspaceChannelUiModel(
            groupId = channelData.groupId,
            workspaceId = channelData.workspaceId,
            name = channelData.name,
            participants = ContextQuantityString(R.plurals.plurals_participant,
                channelData.participantCount,
                channelData.participantCount
            ),
            description = channelData.description,
            avatarUiModel = AvatarUiModel.UserAvatarUiModel(
                UserImage(
                    channelData.groupId,
                    channelData.image,
                    (channelData.name.firstOrNull() ?: "").toString()
                ),
                StringResources.empty(),
                false
            )
        )
    }
}
