/*
 * Builds a Reaction by copying each argument into its field by name. reactionSymbol is stored as
 * symbol without validation or normalisation.
 */
package com.selvevik.sseprocessor.data.mappers

import com.selvevik.db.entity.reactions.Reaction

internal class ReactionMapperImpl : ReactionMapper {
    override fun toReaction(
        groupId: Long,
        internalMessageId: Long,
        reactionSymbol: String,
        userId: Long
    ): Reaction =
        Reaction(
            groupId = groupId,
            internalMessageId = internalMessageId,
            symbol = reactionSymbol,
            userId = userId
        )
}
