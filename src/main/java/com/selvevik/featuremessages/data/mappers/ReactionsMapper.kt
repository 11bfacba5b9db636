/*
 * Groups reaction rows by symbol, in first-appearance order, into one summary each with a row
 * count and whether myUserId reacted.
 */
package com.selvevik.featuremessages.data.mappers

import com.selvevik.db.entity.reactions.Reaction
import com.selvevik.featuremessages.data.model.ReactionDataModel

fun mapReactions(reactions: List<Reaction>, myUserId: Long): List<ReactionDataModel> {
    return reactions
            .groupBy { it.symbol }
            .map { entry ->
                val count = entry.value.size
                // Duplicate rows from one user each raise the count.
                val isOwn = entry.value.any { userReaction -> userReaction.userId == myUserId }

                ReactionDataModel (
                        symbol = entry.key,
                        totalCount = count,
                        isMy = isOwn
                )
            }
}
