package com.selvevik.featuremessages.presentation.mapper

import com.selvevik.featuremessages.data.mention.ChannelMentionData
import com.selvevik.featuremessages.data.mention.MemberMentionData
import com.selvevik.featuremessages.data.mention.SearchChannelMentionData
import com.selvevik.featuremessages.presentation.model.mention.ChannelMentionUiModel
import com.selvevik.featuremessages.presentation.model.mention.MemberMentionUiModel
import com.selvevik.featuremessages.presentation.model.mention.SearchChannelMentionUiModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

class UiMapperImpl : UiMapper {
    override fun toMemberMentionUiModel(memberMentions: List<MemberMentionData>): List<MemberMentionUiModel> {
        return memberMentions.map { toMemberMentionUiModel(it) }
    }

    override fun toMemberMentionUiModel(memberMention: MemberMentionData): MemberMentionUiModel {
        return MemberMentionUiModel(
            id = memberMention.userId,
            firstName = memberMention.firstName,
            lastName = memberMention.lastName,
            avatar = AvatarUiModel.UserAvatarUiModel(
                image = UserImage(
                    userId = memberMention.userId,
                    uri = memberMention.photo,
                    shortNamePlaceholder = "${memberMention.firstName.firstOrNull() ?: ""}" +
                            "${memberMention.lastName.firstOrNull() ?: ""}"
                ),
                placeholder = StringResources.empty(),
                isLocationShare = false
            )
        )
    }

    override fun toChannelMentionUiModel(channelData: List<ChannelMentionData>): List<ChannelMentionUiModel> {
        return channelData.map { toChannelMentionUiModel(it) }
    }

    override fun toChannelMentionUiModel(data: ChannelMentionData): ChannelMentionUiModel {
        return ChannelMentionUiModel(
            uniqueId = data.uniqueId,
            id = data.groupId,
            avatar = AvatarUiModel.GroupAvatarModel(
                image = UserImage(
                    userId = data.opponentId ?: data.groupId ?: data.uniqueId,
                    uri = null,
                    shortNamePlaceholder = ""
                ),
                placeholder = StringResources.empty()
            ),
            name = null
        )
    }

    override fun toSearchChannelMentionUiModel(
        channels: List<SearchChannelMentionData>
    ): List<SearchChannelMentionUiModel> {
        return channels.map {
            SearchChannelMentionUiModel(
                id = it.groupId,
                avatar = AvatarUiModel.GroupAvatarModel(
                    image = UserImage(
                        userId = it.groupId,
                        uri = it.image,
                        shortNamePlaceholder = "${it.name?.firstOrNull() ?: ""}"
                    ),
                    placeholder = StringResources.create(it.name ?: "")
                )
            )
        }
    }
}
