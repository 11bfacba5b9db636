package com.selvevik.featuremessages.data.mention

import com.selvevik.shareui.UniqCounterId

/**
 * @param uniqueId - unique id for this model
 * */
data class ChannelMentionData(
    val uniqueId: UniqCounterId,
    val groupId: GroupId?,
    val opponentId: UserId?,
)
