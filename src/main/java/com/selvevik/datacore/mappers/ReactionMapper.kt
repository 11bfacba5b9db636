/*
 * Builds database reaction rows for one network message, linked by its internal id.
 */
package com.selvevik.datacore.mappers

import com.selvevik.db.entity.reactions.Reaction
import com.selvevik.network.api.models.Message

fun mapReaction(networkMessage: Message, internalId: Long?): List<Reaction> {
    if (internalId != null)
        // Null reactions give an empty list. Null entries and entries lacking a symbol or user are
        // dropped, so three entries with one incomplete give two rows.
        return networkMessage.reactions?.mapNotNull { reaction ->
            val emoji = reaction?.reaction
            val userId = reaction?.userId
            if (emoji != null && userId != null) {
                Reaction(
                    groupId = networkMessage.groupId,
                    internalMessageId = internalId,
                    symbol = emoji,
                    userId = userId
                )
            } else null
        } ?: emptyList()
    else return emptyList()
}
