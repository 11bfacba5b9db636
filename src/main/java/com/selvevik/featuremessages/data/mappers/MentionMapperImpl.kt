/*
 * Maps users, counters and groups one to one into mention data, keeping order and list size. The
 * class holds no state.
 */
package com.selvevik.featuremessages.data.mappers

import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.featuremessages.data.mention.ChannelMentionData
import com.selvevik.featuremessages.data.mention.MemberMentionData
import com.selvevik.featuremessages.data.mention.SearchChannelMentionData
import com.selvevik.shareui.UniqCounterId

class MentionMapperImpl : MentionMapper {

    /**
     * A missing last name becomes an empty string; the other fields are copied unchanged.
     */
    override fun toMentionData(users: List<User>) =
            users
                    .map { MemberMentionData(it.id, it.firstName, it.lastName ?: "", it.isDeactivated, it.photo) }

    /**
     * The raw uniq value is wrapped in UniqCounterId.
     */
    override fun toChannelData(counters: List<Counter>) =
            counters
                    .map { ChannelMentionData(UniqCounterId(it.uniq), it.groupId, it.opponentId) }

    override fun toSearchChannelData(groups: List<Group>) =
            groups
                    .map { SearchChannelMentionData(it.id, it.name, it.image) }

}
