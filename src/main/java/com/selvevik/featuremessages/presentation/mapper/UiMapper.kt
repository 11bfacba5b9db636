/*
 * Declares conversion from mention data models to UI models for members, channels and channel
 * search results. Members and channels each have a list overload and a single-item overload, while
 * search results only have a list overload, so callers holding one search result must wrap it in a
 * list.
 */
package com.selvevik.featuremessages.presentation.mapper

import com.selvevik.featuremessages.data.mention.ChannelMentionData
import com.selvevik.featuremessages.data.mention.MemberMentionData
import com.selvevik.featuremessages.data.mention.SearchChannelMentionData
import com.selvevik.featuremessages.presentation.model.mention.ChannelMentionUiModel
import com.selvevik.featuremessages.presentation.model.mention.MemberMentionUiModel
import com.selvevik.featuremessages.presentation.model.mention.SearchChannelMentionUiModel

interface UiMapper {
    fun toMemberMentionUiModel(memberMentions: List<MemberMentionData>): List<MemberMentionUiModel>
    fun toMemberMentionUiModel(memberMention: MemberMentionData): MemberMentionUiModel
    fun toChannelMentionUiModel(channelData: List<ChannelMentionData>): List<ChannelMentionUiModel>
    fun toChannelMentionUiModel(data: ChannelMentionData): ChannelMentionUiModel
    fun toSearchChannelMentionUiModel(channels: List<SearchChannelMentionData>): List<SearchChannelMentionUiModel>
}
