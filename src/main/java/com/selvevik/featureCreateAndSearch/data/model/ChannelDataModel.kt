/*
 * Channel summary: id, name, member count and optional avatar.
 */
package com.selvevik.featureCreateAndSearch.data.model

data class ChannelDataModel(
        val channelId: Long,
        val name: String,
        val membersCount: Long,
        val avatar: String?
)
