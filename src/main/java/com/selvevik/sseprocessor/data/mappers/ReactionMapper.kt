/*
 * Declares how ids and a reaction symbol become a Reaction entity.
 */
package com.selvevik.sseprocessor.data.mappers

import com.selvevik.db.entity.reactions.Reaction

internal interface ReactionMapper {
    fun toReaction(groupId: Long, internalMessageId: Long, reactionSymbol: String, userId: Long) : Reaction
}
