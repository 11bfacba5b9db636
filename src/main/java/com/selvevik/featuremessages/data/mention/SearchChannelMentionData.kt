/*
 * Pairs a group id with a name and image, either possibly null.
 */
package com.selvevik.featuremessages.data.mention

data class SearchChannelMentionData(
    val groupId: GroupId,
    val name: String?,
    val image: String?,
)
