/*
 * Declares conversions from stored users, counters and groups into the data used for member
 * mentions, channel mentions and channel search results.
 */
package com.selvevik.featuremessages.data.mappers

import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.featuremessages.data.mention.ChannelMentionData
import com.selvevik.featuremessages.data.mention.MemberMentionData
import com.selvevik.featuremessages.data.mention.SearchChannelMentionData

interface MentionMapper {

    fun toMentionData(users: List<User>): List<MemberMentionData>

    fun toChannelData(counters: List<Counter>): List<ChannelMentionData>

    fun toSearchChannelData(groups: List<Group>): List<SearchChannelMentionData>

}
