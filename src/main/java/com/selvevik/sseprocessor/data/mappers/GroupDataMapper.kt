package com.selvevik.sseprocessor.data.mappers

import com.selvevik.db.entity.group.Group

/**
 * Builds database Group rows from network groups.
 */
class GroupDataMapper {

    /**
     * Groups whose type Group.Type.getType cannot resolve are dropped, so the output can be
     * shorter than the input.
     */
    fun fromNetworkToDb(list: List<com.selvevik.network.api.models.Group>) = list.mapNotNull { fromNetworkToDb(it) }

    /**
     * A missing visible flag becomes false. pinnedMessageCount stores only the count of pinned
     * messages, and 0 when the list is null.
     */
    fun fromNetworkToDb(network: com.selvevik.network.api.models.Group) = Group.Type.getType(network.type)?.let {
        Group(
                id = network.id,
                description = network.description,
                image = network.image,
                inviteLink = network.inviteCode,
                participantCount = network.participantCount,
                name = network.name,
                type = it,
                visible = network.visible ?: false,
                pinnedMessageCount = network.pinnedMessages?.size ?: 0
        )
    }
}
