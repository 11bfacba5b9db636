/*
 * Converts mention data into UI models that carry avatar settings. Member and channel lists are
 * mapped element by element through the single-item overloads, while search results are mapped
 * inline. Each avatar is built from a UserImage whose colour seed comes from an id and whose stub
 * is initials or empty. The image URL is the member's photo or the search result's image, and null
 * for channels.
 */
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
        // The output keeps the input's order and size, and an empty input gives an empty list.
        return memberMentions.map { toMemberMentionUiModel(it) }
    }

    override fun toMemberMentionUiModel(memberMention: MemberMentionData): MemberMentionUiModel {
        // The stub joins the first character of each name, and an empty name adds nothing, so
        // "Ann" and "Lee" give "AL" while "Ann" and "" give "A". The data carries no presence, so
        // isOnline is fixed at false.
        return MemberMentionUiModel(
            userId = memberMention.userId,
            firstName = memberMention.firstName,
            lastName = memberMention.lastName,
            avatarUiModel = AvatarUiModel.UserAvatarUiModel(
                image = UserImage(
                    colorRandomSeed = memberMention.userId,
                    url = memberMention.photo,
                    stub = "${memberMention.firstName.firstOrNull() ?: ""}" +
                            "${memberMention.lastName.firstOrNull() ?: ""}"
                ),
                name = StringResources.empty(),
                isOnline = false
            )
        )
    }

    override fun toChannelMentionUiModel(channelData: List<ChannelMentionData>): List<ChannelMentionUiModel> {
        // The output keeps the input's order and size.
        return channelData.map { toChannelMentionUiModel(it) }
    }

    override fun toChannelMentionUiModel(data: ChannelMentionData): ChannelMentionUiModel {
        // The seed falls back from opponentId to groupId to uniqueId's value, so a channel with
        // neither id still gets a seed. The avatar has no URL and an empty stub.
        return ChannelMentionUiModel(
            uniqueId = data.uniqueId,
            groupId = data.groupId,
            avatarUiModel = AvatarUiModel.GroupAvatarModel(
                image = UserImage(
                    colorRandomSeed = data.opponentId ?: data.groupId ?: data.uniqueId.value,
                    url = null,
                    stub = ""
                ),
                name = StringResources.empty()
            ),
        )
    }

    override fun toSearchChannelMentionUiModel(
        channels: List<SearchChannelMentionData>
    ): List<SearchChannelMentionUiModel> {
        return channels.map {
            // The stub is the name's first character. A null or empty name gives an empty stub and
            // an empty display name.
            SearchChannelMentionUiModel(
                groupId = it.groupId,
                avatarUiModel = AvatarUiModel.GroupAvatarModel(
                    image = UserImage(
                        colorRandomSeed = it.groupId,
                        url = it.image,
                        stub = "${it.name?.firstOrNull() ?: ""}"
                    ),
                    name = StringResources.create(it.name ?: "")
                )
            )
        }
    }
}
